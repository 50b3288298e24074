/*
 * Resolves the main-thread coroutine dispatcher afresh on every read.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object UiDispatchers {
    val main: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
