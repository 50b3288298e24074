package unnamed

typealias g80 = kotlinx.coroutines.CoroutineStart
