package unnamed

typealias gj2 = androidx.compose.foundation.gestures.PressGestureScope
