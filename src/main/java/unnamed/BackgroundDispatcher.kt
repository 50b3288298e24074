/*
 * Supplies Dispatchers.IO as the dispatcher for background, blocking work.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher {
    @JvmStatic
    val instance: CoroutineDispatcher get() = Dispatchers.IO
}
