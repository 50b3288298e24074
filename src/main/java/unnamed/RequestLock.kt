package unnamed

import kotlinx.coroutines.sync.Mutex

fun RequestLock(): Mutex = Mutex()
