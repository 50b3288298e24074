package unnamed

/** Second name of [MutableValue]. */
typealias MutableStateHolder = MutableValue
