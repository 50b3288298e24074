package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** `Modifier.pointerInput(key1, key2, handler)`, or `pointerInput(*keys, handler)` when [keys] are given. */
class PointerInputElement(key1: Any?, key2: Any?, keys: Array<Any?>?, handler: PointerInputEventHandler, flags: Int) :
    Modifier by (if (keys != null) Modifier.pointerInput(*keys, block = handler) else Modifier.pointerInput(key1, key2, handler))
