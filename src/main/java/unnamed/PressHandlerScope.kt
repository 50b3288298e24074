package unnamed

/** The scope of the press callbacks. */
typealias PressHandlerScope = androidx.compose.foundation.gestures.PressGestureScope
