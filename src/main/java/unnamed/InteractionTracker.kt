package unnamed

/** The drag orientation DragDispatcher keeps (foundation's DragGestureNode orientationLock). */
typealias InteractionTracker = androidx.compose.foundation.gestures.Orientation
