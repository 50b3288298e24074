/*
 * Shows ScreenState's pending message in the snackbar, then clears it; with no message it returns
 * at once.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the screen's message in the snackbar (kind 2), then clears it. */
class MessageEffect(val state: State<Any?>, val host: SnackbarHostState, val viewModel: PlayerViewModel, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = (state.value as ScreenState).message ?: return
        // This suspends until the snackbar is dismissed, so the clearing waits for it.
        host.showSnackbar(message)
        viewModel.showMessage(null)
    }
}
