package unnamed

import androidx.compose.ui.layout.RectRulers

/** One insets type with the rulers of its current and maximum insets. */
interface AndroidInsetsType {
    val currentKey: RectRulers
    val maximumKey: RectRulers
}
