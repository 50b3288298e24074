package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.sequences.SequenceScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

class FlowBuilderCoroutine(
    private var target: Any?,
    private val block: Any?
) {

    // Runs the block again for every gesture while the context stays active
    suspend fun runInOrder(scope: hb3) {
        // Throws ClassCastException unless target is a CoroutineContext.
        val context = target as CoroutineContext
        while (context.isActive) {
            try {
                (block as suspend (hb3) -> Unit).invoke(scope)
                jr.l(scope, rg2.Final)
            } catch (e: CancellationException) {
                // A cancellation that only ends the block restarts the loop, and it propagates
                // only once the context itself is inactive.
                if (!context.isActive) throw e
                jr.l(scope, rg2.Final)
            }
        }
    }

    // Reports the press, then waits until the same pointer is no longer pressed
    suspend fun collectCandidates(scope: hb3) {
        val callbacks = block as PressCallbacks
        val down = qc3.b(scope)
        callbacks.onPressStart()
        while (true) {
            val event = scope.b(rg2.Main)
            // Stops at the first event where no change has the down pointer's id with d set.
            if (event.a.none { nn1.q(it.a, down.a) && it.d }) break
        }
        callbacks.onPressEnd()
    }

    // Yields values from the block until it returns null
    suspend fun SequenceScope<Any>.generateValues() {
        while (true) {
            // A null result ends the sequence, so null can never be yielded as a value.
            val next = (block as () -> Any?).invoke() ?: break
            yield(next)
        }
    }

    suspend fun runWithHandlers(scope: hb3) {
        val down = qc3.c(scope, rg2.Main)
        // The tap action runs only when awaitPress returns false and no current state is set.
        if (!GestureUtils.awaitPress(scope, down, rg2.Initial) && (target as GestureState).current() == null) {
            (block as TapAction).invoke()
        }
    }

}
