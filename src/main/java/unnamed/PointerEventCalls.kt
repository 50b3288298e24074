package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** `awaitPointerEvent(pass)`, run through the scope from outside its restricted suspension. */
val AwaitPointerEventScope.nextPointerEvent: suspend (PointerEventPass) -> PointerEvent
    get() = { pass -> PointerScopes.run(this) { awaitPointerEvent(pass) } }
