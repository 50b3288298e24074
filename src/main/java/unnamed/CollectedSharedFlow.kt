package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** A shared flow as SharedFlowCollectContinuation sees it (kotlinx's internal SharedFlowImpl). */
interface CollectedSharedFlow : SharedFlow<Any?> {
    companion object {
        /** SharedFlowImpl.collect$suspendImpl in its compiled form, handed on to the public collect. */
        fun walk(flow: CollectedSharedFlow, collector: FlowCollector<Any?>?, continuation: Continuation<Any?>): Any? =
            ContextSwitch.call(continuation) { flow.collect(collector!!) }
    }
}
