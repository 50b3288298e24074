package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector SuspendContinuation keeps (kotlinx SharedFlowImpl.collect's collector). */
typealias Tracker = FlowCollector<Any?>
