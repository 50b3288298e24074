package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** `collect` called in its compiled form, with the caller's continuation. */
fun <T> Flow<T>.u(collector: FlowCollector<T>, continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { collect(collector) }
