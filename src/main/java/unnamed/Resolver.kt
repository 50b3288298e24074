package unnamed

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The owner of the suspend function ResolveContinuation re-enters, in its compiled form: foundation's private
 * SelectionGesturesKt.touchSelectionFirstPress. It hands on to the public gesture functions doing that work: wait
 * for a long press of the down pointer, then report the drag that follows to the tracker.
 */
object Resolver {
    fun resolve(source: ResolveSource?, tracker: ProgressTracker?, down: Candidate?, continuation: Continuation<Any?>): Any? {
        val firstPress: suspend ResolveSource.() -> Unit = {
            val longPress = awaitLongPressOrCancellation(down!!.id)
            if (longPress != null) {
                tracker!!.onStart(longPress.position)
                if (drag(longPress.id) { tracker.onDrag(it.positionChange()); it.consume() }) tracker.onStop()
            }
        }
        return firstPress.startCoroutineUninterceptedOrReturn(source!!, continuation)
    }
}
