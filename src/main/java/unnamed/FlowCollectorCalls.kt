package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** `emit` called in its compiled form, with the caller's continuation. */
fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { emit(value) }
