package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** `awaitPointerEvent(pass)` under its obfuscated name. */
val AwaitPointerEventScope.b: suspend (PointerEventPass) -> PointerEvent
    get() = { pass -> PointerScopes.run(this) { awaitPointerEvent(pass) } }
