package unnamed

import android.view.Window
import android.view.WindowManager

/** Edge to edge on API 28: the content also reaches into short-edge display cutouts. */
open class EdgeToEdgeApi28 : EdgeToEdgeBase() {
    override fun applyToWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
