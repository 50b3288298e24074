package unnamed

typealias ItemList = androidx.compose.ui.input.pointer.PointerEvent

/** The list's items: the event's changes. */
val androidx.compose.ui.input.pointer.PointerEvent.items get() = changes

/** The event's changes under their obfuscated name. */
val androidx.compose.ui.input.pointer.PointerEvent.a get() = changes
