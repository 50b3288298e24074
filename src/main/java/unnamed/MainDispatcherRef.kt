package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher a new coroutine gets when its context has none: `Dispatchers.Default`. */
object MainDispatcherRef {
    @JvmField val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
