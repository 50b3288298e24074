package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** foundation's horizontal-drag callback: the change and its x delta (DispatchFunction kind 22). */
typealias DragHandler = (PointerInputChange, Float) -> Unit
