package unnamed

/** A snapshot state holder read and written through `value`. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
