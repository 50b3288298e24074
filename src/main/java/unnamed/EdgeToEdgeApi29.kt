package unnamed

import android.view.View
import android.view.Window

/** Edge to edge on API 29: the system adds no contrast scrim of its own over the status bar, nor over a transparent navigation bar. */
open class EdgeToEdgeApi29 : EdgeToEdgeApi28() {
    override fun setUp(statusBarStyle: BarStyle, navigationBarStyle: BarStyle, window: Window, view: View, statusBarDark: Boolean, navigationBarDark: Boolean) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = navigationBarStyle.scrim(navigationBarDark) != 0
    }
}
