package unnamed

/** runtime's State (here a derivedStateOf). */
typealias DerivedValue = androidx.compose.runtime.State<*>
