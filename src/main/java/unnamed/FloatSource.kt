package unnamed

/** FloatFlowEmitLambda's second capture (library type not identified): the value it reads. */
interface FloatSource {
    val value: Any?
}
