package unnamed

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.runtime.CompositionLocal
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The owner of the suspend function ResolveContinuation re-enters, in its compiled form: foundation's private
 * SelectionGesturesKt.touchSelectionFirstPress. It hands on to the public gesture functions doing that work: wait
 * for a long press of the down pointer, then report the drag that follows to the tracker (under the names its
 * implementation, SelectionDragListener, gives TextDragObserver's onStart/onDrag/onStop).
 */
object Resolver {
    fun resolve(source: AwaitPointerEventScope?, tracker: TextDragObserver?, down: PointerInputChange?, continuation: Continuation<Any?>): Any? {
        val firstPress: suspend AwaitPointerEventScope.() -> Unit = {
            val longPress = awaitLongPressOrCancellation(down!!.id)
            if (longPress != null) {
                tracker!!.onSelectionStart()
                val dragCompleted = drag(longPress.id) {
                    val delta = it.positionChange()
                    tracker.onSelectionDrag(OffsetValue.pack(delta.x, delta.y))
                    it.consume()
                }
                if (dragCompleted) tracker.onDragEnd()
            }
        }
        return firstPress.startCoroutineUninterceptedOrReturn(source!!, continuation)
    }

    /** The value of [local] where [source] sits in the tree (ui's currentValueOf). */
    @JvmStatic
    fun resolve(source: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = LocalReader.read(source, local)
}
