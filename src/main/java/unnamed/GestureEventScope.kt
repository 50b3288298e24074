package unnamed

/** The pointer-event scope a gesture body runs in (compose ui's AwaitPointerEventScope). */
typealias GestureEventScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
