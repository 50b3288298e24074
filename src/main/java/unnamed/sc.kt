@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The restartable drag's collector: each new input cancels the previous drag (with [z4]) and waits
 * for it, then starts [block] on the input (SwitchingSuspendLambda case 1).
 */
@Suppress("UNCHECKED_CAST")
class sc(val scope: CoroutineScope, val inputs: pk3, val block: a02, val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    var previous: Job? = null

    override suspend fun emit(value: Any?) {
        previous?.let { it.cancel(z4()); it.join() }
        previous = scope.launch(start = CoroutineStart.UNDISPATCHED, block = SwitchingSuspendLambda(block, value, scope, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
