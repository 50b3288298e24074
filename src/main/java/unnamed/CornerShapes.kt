/*
 * Turns a Float into a RoundedCornerShape whose four corners share that radius in dp.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** `RoundedCornerShape(radius)` in dp. */
object CornerShapes {
    @JvmStatic fun rounded(radius: Float) = RoundedCornerShape(radius.dp)
}
