/*
 * Drag node that builds on the Dispatcher base and sends drag work through a DraggableState.
 * runWithScope dispatches its block into source, while launchTick and launchEvent start coroutines
 * in the node scope when a drag starts and ends. Either launch is skipped when the node is
 * disabled or when the matching handler is the no-op sentinel.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import unnamed.DragDispatcher as Dispatcher

class PointerInputNode(
    pointerInputHandler: Function1<*, *>?,
    enabled: Boolean,
    keyBoxShapeSpec: MutableInteractionSource?,
    interactionTracker: Orientation?
) :
    Dispatcher(pointerInputHandler, enabled, keyBoxShapeSpec, interactionTracker) {
    /**
     * Must be assigned before runWithScope runs, or the lateinit access throws.
     */
    lateinit var source: DraggableState
    var startImmediately: Boolean = false
    var startHandler: Function3<*, *, *, *>? = null
    var endHandler: Function3<*, *, *, *>? = null
    var attached: Boolean = false

    override suspend fun runWithScope(block: suspend (Function1<Offset, Unit>) -> Unit) {
        // With no interaction tracker, the block is dropped and never runs.
        val tracker = this.interactions ?: return
        source.dispatch(SuspendLambdaSwitch(block, this, tracker, null, 6))
    }

    override fun launchTick(position: Long) {
        if (enabled && startHandler != NoOpHandlers.start) {
            Tasks.launch(nodeScope(), null, DragStartLaunch(this, position, null), 1)
        }
    }

    override fun launchEvent(result: Velocity?) {
        if (enabled && endHandler != NoOpHandlers.stop) {
            // Both enabled and a non-null tracker are needed; otherwise the end velocity is
            // discarded without a launch.
            val tracker = this.interactions
            if (tracker != null) {
                Tasks.launch(nodeScope(), null, SuspendLambdaSwitch(this, result, tracker, null, 7), 1)
            }
        }
    }

    override val isPointerInputNodeEnabled: Boolean
        get() = startImmediately
}
