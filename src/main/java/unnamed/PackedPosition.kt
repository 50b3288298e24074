package unnamed

import androidx.compose.ui.geometry.Offset

/** ui-geometry's Offset, boxed from its packed value. */
typealias PackedPosition = Offset

/** An offset's packed value. */
fun LayoutUtils.packPosition(offset: Offset) = offset.packedValue
