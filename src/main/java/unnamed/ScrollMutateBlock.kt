/*
 * Coroutine body that runs a scroll block with scrollScope as its receiver, holding the mutex at
 * the given priority.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [block] on [scrollScope] under [mutex] at [priority] (`mutateWith`). */
@Suppress("UNCHECKED_CAST")
class ScrollMutateBlock(
    val priority: MutatePriority, val mutex: MutatorMutex, val block: Any?, val scrollScope: ScrollScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * mutateWith cancels a running mutation whose priority is not higher than this one. Otherwise
     * it throws CancellationException. It returns the block's result once the block finishes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        mutex.mutateWith(scrollScope, priority, block as suspend ScrollScope.() -> Any?)
}
