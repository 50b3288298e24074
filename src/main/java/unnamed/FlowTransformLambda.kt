package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

// Default handler that does nothing when a drag starts at the given position.
internal val noOpOnDragStarted: suspend CoroutineScope.(Offset) -> Unit = {}

// Default handler that does nothing when a drag stops with the given velocity.
internal val noOpOnDragStopped: suspend CoroutineScope.(Float) -> Unit = {}

// Default handler that does nothing when a press happens at the given position.
internal val noOpOnPress: suspend PressGestureScope.(Offset) -> Unit = {}
