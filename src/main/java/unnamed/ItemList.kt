package unnamed

typealias ItemList = androidx.compose.ui.input.pointer.PointerEvent
