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
        suspend { withContext(context, block) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
