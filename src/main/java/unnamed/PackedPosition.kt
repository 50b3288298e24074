package unnamed

import androidx.compose.ui.geometry.Offset

/** An offset's packed value. */
fun LayoutUtils.packPosition(offset: Offset) = offset.packedValue
