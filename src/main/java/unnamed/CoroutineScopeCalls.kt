package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

/** kotlinx `CoroutineScope` calls in their compiled form: [b] cancels a scope, [c] is `coroutineScope`. */
object CoroutineScopeCalls {
    @JvmStatic
    fun b(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun c(block: suspend (CoroutineScope) -> Any?, continuation: Continuation<*>): Any? =
        ContextSwitch.call(continuation) { coroutineScope(block) }
}
