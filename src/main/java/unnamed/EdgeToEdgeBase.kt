package unnamed

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Edge to edge before API 28: the content draws behind the bars, which take their scrims, with
 * light or dark icons to match.
 */
open class EdgeToEdgeBase {
    @Suppress("DEPRECATION")
    open fun setUp(statusBarStyle: BarStyle, navigationBarStyle: BarStyle, window: Window, view: View, statusBarDark: Boolean, navigationBarDark: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarDark)
        val controller = WindowInsetsControllerCompat(window, view)
        controller.isAppearanceLightStatusBars = !statusBarDark
        controller.isAppearanceLightNavigationBars = !navigationBarDark
    }

    /** Lets the content reach into the display cutout where the SDK allows it (nothing before API 28). */
    open fun applyToWindow(window: Window) {}
}
