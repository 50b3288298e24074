package unnamed

/** A plain lock object. */
class SyncLock(private val kind: Int)
