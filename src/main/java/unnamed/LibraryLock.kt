package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The context library and settings writes run in: off the main thread, one at a time. */
class LibraryLock : CoroutineDispatcher() {
    private val writer = Dispatchers.IO.limitedParallelism(1)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        writer.dispatch(context, block)
    }
}
