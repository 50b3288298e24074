package unnamed

/** The pass a gesture waits in (compose ui's PointerEventPass). */
typealias DispatchPhase = androidx.compose.ui.input.pointer.PointerEventPass
