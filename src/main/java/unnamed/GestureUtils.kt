package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** foundation's internal DragGestureDetectorKt.awaitAllPointersUpWithSlopDetection, written with public calls. */
object GestureUtils {
    /** Waits until no pointer is pressed; true when a pointer moved past the touch slop from [down] meanwhile. */
    suspend fun awaitPress(scope: hb3, down: PointerInputChange, pass: rg2): Boolean = PointerScopes.run(scope) {
        var dragged = false
        while (currentEvent.changes.any { it.pressed }) {
            val event = awaitPointerEvent(pass)
            dragged = dragged || event.changes.any { (it.position - down.position).getDistance() > viewConfiguration.touchSlop }
        }
        dragged
    }
}
