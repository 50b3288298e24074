package unnamed

import java.io.IOException
import okhttp3.internal.cache.DiskLruCache

/** okhttp DiskLruCache's journal-writer fault lambda: marks the journal as having errors. */
fun DiskLruCache.Companion.markJournalErrors(cache: DiskLruCache, e: IOException?) {
    DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.setBoolean(cache, true)
}
