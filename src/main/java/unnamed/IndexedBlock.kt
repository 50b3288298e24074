package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Kind 14: runs a new session, cancelling the previous one first. [holder] keeps the current
 * session as (value, job); it is cleared when this session ends.
 */
class IndexedBlock<T>(
    val initializer: (CoroutineScope) -> T,
    val holder: AtomicReference<Any?>,
    val session: suspend (T) -> Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val current = Pair(initializer(scope), scope.coroutineContext.job)
        @Suppress("UNCHECKED_CAST")
        (holder.getAndSet(current) as Pair<*, Job>?)?.second?.cancelAndJoin()
        try {
            return session(current.first)
        } finally {
            holder.compareAndSet(current, null)
        }
    }
}
