package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A tap outside the episodes side panel (kind 2) closes it. */
class PointerLambda(val kind: Int, val visible: MutableState<Any?>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectTapGestures { visible.value = false }
}
