package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** `withContext` called the compiled way, with the caller's continuation. */
object ContextSwitch {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runIn(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?, continuation: Continuation<*>): Any? =
        call(continuation) { withContext(context, block) }

    /** Runs [block] as a suspend call made with [continuation]: its result, or COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> call(continuation: Continuation<*>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
}
