package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View

/** The hidden marker view under the decor: it re-applies the bar styles when the configuration (dark mode) changes. */
class EdgeToEdgeView(val runnable: Runnable, context: Context) : View(context) {
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        runnable.run()
    }
}
