package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** DraggableNode.onDragStarted's launch: the start handler with the node's scope and the start position. */
class DragStartLaunch(val node: PointerInputNode, val position: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (node.startHandler as suspend CoroutineScope.(Offset) -> Unit).invoke(scope, Offset(position))
    }
}
