package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** A shared flow as SuspendContinuation sees it (kotlinx's internal SharedFlowImpl). */
interface Walker : SharedFlow<Any?> {
    companion object {
        /** SharedFlowImpl.collect$suspendImpl in its compiled form, handed on to the public collect. */
        fun walk(flow: Walker, collector: FlowCollector<Any?>?, continuation: Continuation<Any?>): Any? =
            ContextSwitch.call(continuation) { flow.collect(collector!!) }
    }
}
