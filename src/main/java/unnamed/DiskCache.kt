package unnamed

import okio.BufferedSink

/**
 * The journal state of a disk LRU cache that SuspendDispatchLambda mode 3 cleans up, as Coil's
 * DiskLruCache.launchCleanup does (Coil keeps these members private).
 */
interface DiskCache {
    val lock: Any
    val initialized: Boolean
    val closed: Boolean
    var journalFailed: Boolean
    val redundantOpCount: Int
    var mostRecentTrimFailed: Boolean
    var journalWriter: BufferedSink

    fun processJournal()

    fun rebuildJournal()
}
