package unnamed

/** FloatFlowEmitLambda's first capture (library type not identified): the collector it emits to. */
interface FloatTarget {
    val channel: bv0
}
