/*
 * Forwards two padding shapes to Paddings unchanged: per-side values go to sides, and horizontal
 * and vertical pairs go to horizontal, each with its mask.
 */
package unnamed

import androidx.compose.ui.Modifier

/** Holder of padding modifiers (see [Paddings]). */
object LayoutKit {
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        Paddings.horizontal(modifier, horizontal, vertical, mask)
}
