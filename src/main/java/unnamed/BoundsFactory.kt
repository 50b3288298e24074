package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** ui-geometry's `Rect(offset, size)`, the offset packed as x in the high and y in the low 32 bits. */
object BoundsFactory {
    @JvmStatic fun fromOffset(offset: Long, size: Size) =
        Rect(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())), size)
}
