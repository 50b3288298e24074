package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState

/** The state a draggable node drags (foundation's DraggableState). */
typealias EventSource = DraggableState

/** `drag` with the user-input priority, as DraggableNode runs it. */
suspend fun EventSource.dispatch(block: suspend DragScope.() -> Unit) = drag(MutatePriority.UserInput, block)
