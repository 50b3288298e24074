package unnamed

typealias g73 = androidx.compose.runtime.State<Any?>
