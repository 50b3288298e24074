@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The restartable drag's collector: each new input cancels the previous drag (with [AnchoredDragFinishedSignal]) and waits
 * for it, then starts [block] on the input (SwitchingSuspendLambda case 1).
 */
@Suppress("UNCHECKED_CAST")
class RestartableCollector(val scope: CoroutineScope, val inputs: Function0<Any?>, val block: Function2<Any?, Continuation<Any?>, Any?>, val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    var previous: Job? = null

    override suspend fun emit(value: Any?) {
        previous?.let { it.cancel(AnchoredDragFinishedSignal()); it.join() }
        previous = scope.launch(start = CoroutineStart.UNDISPATCHED, block = SwitchingSuspendLambda(block, value, scope, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
