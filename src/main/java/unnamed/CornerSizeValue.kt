package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** `CornerSize(size.dp)`. */
class CornerSizeValue(size: Float) : CornerSize by CornerSize(size.dp)
