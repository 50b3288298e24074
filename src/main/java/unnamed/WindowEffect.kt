package unnamed

import android.app.Activity
import androidx.compose.runtime.State
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Bar icons follow the theme (kind 0: dark icons on a light theme); the bars hide while the player is fullscreen. */
class WindowEffect(val kind: Int, val activity: Activity, val state: State<Any?>, val darkTheme: Boolean) : Function0<Unit> {
    override fun invoke() {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        controller.isAppearanceLightStatusBars = !darkTheme
        controller.isAppearanceLightNavigationBars = !darkTheme
        if ((state.value as ScreenState).fullscreen) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
