package unnamed

import android.view.Window
import android.view.WindowManager

/** Edge to edge from API 30: the content reaches into every display cutout. */
open class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
    override fun applyToWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
