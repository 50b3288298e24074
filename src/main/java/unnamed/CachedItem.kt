package unnamed

/**
 * foundation's package-private `LazyLayoutItemContentFactory.CachedItemContent`: one item's cached
 * content, its key and last known index.
 */
interface CachedItem {
    val key: Any?
    var lastIndex: Int

    /** Drops the cached content lambda (when the item leaves the composition). */
    fun clearContent()
}
