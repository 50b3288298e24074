package unnamed

import androidx.compose.ui.geometry.Offset

/** What a touch selection reports to (foundation's internal TextDragObserver, with the calls Resolver makes). */
interface ProgressTracker {
    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()
}
