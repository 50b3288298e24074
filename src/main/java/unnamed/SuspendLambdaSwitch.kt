package unnamed

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * DraggableNode's two suspend lambdas, [kind] selecting the body: 6 drags the state by each delta along the
 * orientation; 7 hands the stop velocity along the orientation to the node's end handler.
 */
class SuspendLambdaSwitch(val first: Any?, val second: Any?, val third: Any?, completion: Any?, val kind: Int) :
    suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        val horizontal = third == Orientation.Horizontal
        if (kind == 6) {
            (first as suspend (Function1<Offset, Unit>) -> Unit).invoke { delta: Offset -> (receiver as DragScope).dragBy(if (horizontal) delta.x else delta.y) }
        } else {
            val velocity = second as Velocity
            ((first as PointerInputNode).endHandler as suspend CoroutineScope.(Float) -> Unit)
                .invoke(receiver as CoroutineScope, if (horizontal) velocity.x else velocity.y)
        }
    }
}
