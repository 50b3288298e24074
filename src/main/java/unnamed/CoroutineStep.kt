package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The disconnect body (SuspendDispatchLambda mode 6), standing here until SuspendDispatchLambda
 * builds; then this becomes `typealias CoroutineStep = SuspendDispatchLambda`.
 */
class CoroutineStep(val input: PluginServiceBinder, completion: Continuation<*>?, val mode: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        input.disconnect()
        return Unit
    }
}
