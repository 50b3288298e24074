package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * foundation's DragGestureNode as PointerInputNode extends it (PointerInputNode.kt and DragStopContinuation.kt
 * import it under that name, `Dispatcher`, which the app's navigation dispatcher holds here). The real class is
 * internal to foundation and no public factory builds one, so this base is bare: the values its subclass reads and
 * the hooks a drag calls (drag start, the deltas, drag stop, start immediately).
 */
abstract class DragDispatcher(
    @JvmField var canDrag: Function1<*, *>?,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: MutableInteractionSource?,
    @JvmField var interactions: Orientation?
) : Modifier.Node() {
    abstract suspend fun runWithScope(block: suspend (Function1<Offset, Unit>) -> Unit)

    abstract fun launchTick(position: Long)

    abstract fun launchEvent(result: Velocity?)

    abstract val isPointerInputNodeEnabled: Boolean

    fun nodeScope(): CoroutineScope = coroutineScope

    companion object {
        /** The private processDragStop in its compiled form, handed on to the drag-stop hook. */
        fun dispatchSuspend(owner: DragDispatcher, event: Velocity?, continuation: Continuation<Any?>): Any? =
            owner.launchEvent(event)
    }
}
