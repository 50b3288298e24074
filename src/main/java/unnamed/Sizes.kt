package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.min

object Sizes {
    /** The smaller side of a size packed as two float bit patterns. */
    fun minDimension(size: Long): Float = min(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))

    /** `IntSize.toSize()`. */
    @JvmStatic fun toSize(size: IntSize) = size.toSize()
}
