package unnamed

/** Third name of [MutableValue]. */
typealias MutableValueState = MutableValue
