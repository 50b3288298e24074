package unnamed

typealias MutexLock = kotlinx.coroutines.sync.Mutex
