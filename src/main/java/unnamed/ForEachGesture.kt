package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Holder of foundation's internal ForEachGestureKt.awaitAllPointersUp, written with public calls. */
object ForEachGesture {
    /** Waits until no pointer is pressed. */
    suspend fun awaitAllPointersUp(scope: AwaitPointerEventScope, pass: PointerEventPass) = PointerScopes.run(scope) {
        while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(pass)
    }
}
