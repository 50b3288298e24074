package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** FloatFlowEmitLambda's first capture (library type not identified): the collector it emits to. */
interface FloatTarget {
    val channel: FlowCollector<Any?>
}
