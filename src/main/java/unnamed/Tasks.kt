package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Tasks {
    /**
     * `launch(context, start = UNDISPATCHED, block)` as the compiled calls make it (DraggableNode's and
     * the text context menu's); a null context adds none. [block] is a suspend lambda or a SuspendLambda class.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function<*>, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.UNDISPATCHED, block as suspend CoroutineScope.() -> Unit)

    suspend fun runIn(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? = withContext(context) { block(this) }
}
