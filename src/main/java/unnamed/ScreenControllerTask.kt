package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The view model's suspend calls with a text argument, by kind: 1 saves the licence address. */
class ScreenControllerTask(val controller: PlayerViewModel, val text: String, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.saveAuthAddress(text)
    }
}
