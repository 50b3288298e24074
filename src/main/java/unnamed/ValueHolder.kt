package unnamed

/** Second name of [ValueState]. */
typealias ValueHolder = ValueState
