package unnamed

/** Obfuscated name of compose ui's PointerEventPass. */
typealias rg2 = androidx.compose.ui.input.pointer.PointerEventPass
