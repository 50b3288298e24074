package unnamed

import androidx.datastore.core.InterProcessCoordinator

/**
 * The data store side its corruption handler talks to (RetryWithCountLambda): the reader of the
 * file or the default, the version counter, and the writer that also updates the cache.
 */
abstract class CachedLoader {
    abstract suspend fun load(): Any?

    abstract fun counter(): InterProcessCoordinator

    abstract suspend fun loadFallback(data: Any?, updateCache: Boolean): Int
}

/** The coordinator's data version. */
suspend fun InterProcessCoordinator.current(): Int = getVersion()
