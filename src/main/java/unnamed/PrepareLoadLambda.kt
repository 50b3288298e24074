/*
 * Runs a prepared load. If the shared holder already has a LoadState, that state first gets a
 * fresh scope from the request context. The load task is then dispatched on the request's
 * dispatcher with the current coroutine context captured.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PrepareLoadLambda(
    val stateRef: Ref.ObjectRef<Any?>,
    val request: LoadRequest,
    val scope: LoadScope,
    val listener: LoadListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(host: CoroutineScope) {
        val state = stateRef.element as LoadState?
        if (state != null) {
            state.scope = Scopes.create(request.context)
        }
        try {
            val task = LoadTask(request, null)
            val captured = ContextCapture.capture(coroutineContext)
            Tasks.runIn(request.dispatcher, IndexedTask(request, task, captured, null, 9))
        } finally {
            // The listener is removed whether the load finished or failed.
            scope.listeners().remove(listener)
        }
    }
}
