package unnamed

/** A read-only snapshot state. */
typealias ValueState = androidx.compose.runtime.State<Any?>
