package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** `IntSize.toSize()`. */
object Sizes {
    @JvmStatic fun toSize(size: IntSize) = size.toSize()
}
