package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * PrepareLoadLambda's block on the request's dispatcher (kind 9), capturing the request, the load and the caller's
 * context (a library lambda not identified): bare, its body is not known.
 */
class IndexedTask(
    val request: LoadRequest,
    val task: LoadTask,
    val captured: CoroutineContext,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
