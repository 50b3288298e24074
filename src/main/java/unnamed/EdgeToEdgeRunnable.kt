package unnamed

import android.app.Activity
import android.view.View

/** Applies the bar styles to the activity's window, in the theme the resources show now. */
class EdgeToEdgeRunnable(val impl: EdgeToEdgeBase, val statusBarStyle: BarStyle, val navigationBarStyle: BarStyle, val activity: Activity, val view: View) : Runnable {
    override fun run() {
        val resources = view.resources
        impl.setUp(
            statusBarStyle, navigationBarStyle, activity.window, view,
            statusBarStyle.detectDarkMode(resources), navigationBarStyle.detectDarkMode(resources)
        )
    }
}
