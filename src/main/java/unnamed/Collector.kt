package unnamed

typealias Collector = kotlinx.coroutines.CoroutineScope
