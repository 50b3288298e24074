package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object Scopes {
    /** `coroutineScope`, made with the caller's continuation. */
    @JvmStatic
    fun runScoped(block: ScopedBlock, continuation: Continuation<*>): Any? =
        ContextSwitch.call(continuation) { coroutineScope { block(this) } }

    /** `coroutineScope`, called from a suspend function. */
    suspend fun run(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }
}
