package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState

/** `drag` with the user-input priority, as DraggableNode runs it. */
suspend fun DraggableState.dispatch(block: suspend DragScope.() -> Unit) = drag(MutatePriority.UserInput, block)
