package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

/** kotlinx `CoroutineScope` calls in their compiled form: [cancel] cancels a scope, [coroutineScope] is `coroutineScope`. */
object CoroutineScopeCalls {
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun coroutineScope(block: suspend (CoroutineScope) -> Any?, continuation: Continuation<*>): Any? =
        ContextSwitch.call(continuation) { coroutineScope(block) }
}
