package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** foundation's internal DragGestureDetectorKt.awaitAllPointersUpWithSlopDetection, written with public calls. */
object GestureUtils {
    /** Waits until no pointer is pressed; true when a pointer moved past the touch slop from [down] meanwhile. */
    suspend fun awaitPress(scope: AwaitPointerEventScope, down: PointerInputChange, pass: PointerEventPass): Boolean = PointerScopes.run(scope) {
        var dragged = false
        while (currentEvent.changes.any { it.pressed }) {
            val event = awaitPointerEvent(pass)
            dragged = dragged || event.changes.any { (it.position - down.position).getDistance() > viewConfiguration.touchSlop }
        }
        dragged
    }
}
