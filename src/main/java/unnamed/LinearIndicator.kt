/*
 * Forwards a linear progress indicator call to ProgressIndicators.linear with its colours, stroke
 * cap, gap and composer masks unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Holder of the linear progress indicator (see [ProgressIndicators]). */
object LinearIndicator {
    @JvmStatic fun show(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, c: Composer, changed: Int, default: Int) =
        ProgressIndicators.linear(modifier, color, trackColor, strokeCap, gapSize, c, changed, default)
}
