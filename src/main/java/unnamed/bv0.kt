package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

typealias bv0 = FlowCollector<Any?>

/** `emit` called in its compiled form, with the caller's continuation. */
fun bv0.a(value: Any?, continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { emit(value) }

/** `emit` called in its compiled form under its own name. */
fun bv0.emit(value: Any?, continuation: Continuation<*>): Any? = a(value, continuation)
