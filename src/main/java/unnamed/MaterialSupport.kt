/*
 * Forwards a coloured, shaped background and a button to Backgrounds and Buttons, for callers that
 * look them up here.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Holder of the colour background and the button (see [Backgrounds], [Buttons]). */
object MaterialSupport {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = Backgrounds.background(modifier, color, shape)

    /**
     * Every argument goes through unchanged and in the same order.
     */
    @JvmStatic fun Button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, e: Any?, f: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        Buttons.button(onClick, modifier, enabled, a, b, d, e, f, content, c, changed, default)
}
