/*
 * Static helpers that build a CoroutineScope from a context and run a block inside coroutineScope.
 * Java callers go through ContextSwitch.call with an explicit continuation. Suspend callers call
 * run directly. In both cases, coroutineScope returns only after every child the block starts has
 * finished.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object Scopes {
    /** `CoroutineScope(context)`. */
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** `coroutineScope`, made with the caller's continuation. */
    @JvmStatic
    fun runScoped(block: ScopedBlock, continuation: Continuation<*>): Any? =
        ContextSwitch.call(continuation) { coroutineScope { block(this) } }

    /** `coroutineScope`, called from a suspend function. */
    suspend fun run(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }
}
