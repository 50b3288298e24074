package unnamed

/** The drag-stop event's velocity (foundation's internal DragEvent.DragStopped). */
typealias ResultHolder = androidx.compose.ui.unit.Velocity
