/*
 * Forwards every argument unchanged to Progress.spinner under a capitalised static name, so
 * callers using that name draw the same spinner.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Holder of [Progress.spinner]. */
object ProgressIndicatorSupport {
    @JvmStatic fun CircularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, c: Composer, changed: Int, default: Int) =
        Progress.spinner(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, c, changed, default)
}
