package unnamed

/** CoroutineRunner's pending set, made with its initial capacity (library type not identified; no members used). */
class PendingTracker(@JvmField val capacity: Int)
