/*
 * Holds coroutine bodies for pointer gestures and a sequence generator, each of which casts target
 * and block to the type it needs. A method called with the wrong kinds of objects fails with a
 * ClassCastException. One method re-runs a block for each gesture, one reports the start and end
 * of a press, one yields values until null, and one runs a callback after a primary press.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.SequenceScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

class FlowBuilderCoroutine(
    private var target: Any?,
    private val block: Any?
) {

    // Runs the block again for every gesture while the context stays active
    suspend fun runInOrder(scope: AwaitPointerEventScope) {
        val context = target as CoroutineContext
        // A cancellation from the block while the context is still active is absorbed. The loop
        // then waits for all pointers to lift and starts over.
        while (context.isActive) {
            try {
                (block as suspend (AwaitPointerEventScope) -> Unit).invoke(scope)
                // Waiting for every pointer to lift keeps one gesture from starting the block
                // twice.
                ForEachGesture.awaitAllPointersUp(scope, PointerEventPass.Final)
            } catch (e: CancellationException) {
                if (!context.isActive) throw e
                ForEachGesture.awaitAllPointersUp(scope, PointerEventPass.Final)
            }
        }
    }

    // Reports the press, then waits until the same pointer is no longer pressed
    suspend fun collectCandidates(scope: AwaitPointerEventScope) {
        val callbacks = block as PressCallbacks
        val down = TapGestureDetector.awaitFirstDown(scope)
        callbacks.onPressStart()
        while (true) {
            val event = scope.nextPointerEvent(PointerEventPass.Main)
            // The press also ends when the original pointer is missing from an event, not only
            // when it is released.
            if (event.changes.none { it.id == down.id && it.pressed }) break
        }
        callbacks.onPressEnd()
    }

    // Yields values from the block until it returns null
    suspend fun SequenceScope<Any>.generateValues() {
        while (true) {
            // Null ends the sequence, so a null is never yielded.
            val next = (block as () -> Any?).invoke() ?: break
            yield(next)
        }
    }

    suspend fun runWithHandlers(scope: AwaitPointerEventScope) {
        val down = TapGestureDetector.awaitPrimaryFirstDown(scope, PointerEventPass.Main)
        // The block runs only when awaitPress returns false and the gesture state has no current
        // value.
        if (!GestureUtils.awaitPress(scope, down, PointerEventPass.Initial) && (target as GestureState).current() == null) {
            (block as () -> Unit).invoke()
        }
    }

}
