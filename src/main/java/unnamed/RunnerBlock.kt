package unnamed

import kotlinx.coroutines.CoroutineScope

/** CoroutineRunner's child-coroutine body (kind 1): the runner's function, run in the child scope. */
class RunnerBlock(val runner: CoroutineRunner, val function: Function2<*, *, *>, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (function as suspend CoroutineScope.() -> Any?).invoke(scope)
}
