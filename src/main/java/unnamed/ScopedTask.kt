package unnamed

import kotlinx.coroutines.CoroutineScope

/** Work run in a scope of its own, which ends when all it started has ended. */
interface ScopedTask {
    suspend fun run(scope: CoroutineScope)
}
