package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** Obfuscated name of compose ui's AwaitPointerEventScope. */
typealias hb3 = AwaitPointerEventScope

/** `awaitPointerEvent(pass)` under its obfuscated name. */
val hb3.b: suspend (PointerEventPass) -> PointerEvent
    get() = { pass -> PointerScopes.run(this) { awaitPointerEvent(pass) } }
