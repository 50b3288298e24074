package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The wait for the old plugin binder's death (SuspendStateLambda kind 12: polls every 10 ms),
 * standing here until SuspendStateLambda builds; then this becomes
 * `typealias CoroutineBlock = SuspendStateLambda`.
 */
class CoroutineBlock(val subject: Any?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        while ((subject as RemoteService?)?.asBinder()?.isBinderAlive == true) {
            delay(10L)
        }
        return Unit
    }
}
