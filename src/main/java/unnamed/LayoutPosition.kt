package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** localToRoot on a packed offset. */
fun LayoutCoordinates.localToRoot(packedOffset: Long): Long =
    localToRoot(Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt()))).packedValue
