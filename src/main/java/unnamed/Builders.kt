/*
 * Compiled-form entry points for `withContext` and `launch`, adapted to plain calls that pass the
 * block and continuation explicitly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** `withContext` and `launch` ([mask] marking defaulted arguments) in their compiled form. */
object Builders {
    /**
     * Returns whatever `ContextSwitch.runIn` returns for this context, block and continuation,
     * without changing it.
     */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?, continuation: Continuation<*>): Any? =
        ContextSwitch.runIn(context, block, continuation)

    /**
     * A null context becomes `EmptyCoroutineContext`, so the job runs with the scope's own
     * context. Start mode stays at its default.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
