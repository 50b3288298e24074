package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** `collectLatest` called in its compiled form. */
object gr {
    @JvmStatic
    fun y(flow: Flow<Any?>, action: suspend (Any?) -> Unit, continuation: Continuation<*>): Any? =
        ContextSwitch.call(continuation) { flow.collectLatest(action) }
}
