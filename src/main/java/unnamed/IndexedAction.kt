package unnamed

import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Kind 1: makes ViewScope's input method session; closing all its connections cancels the owner's scope. */
class IndexedAction(val kind: Int, val request: PlatformTextInputMethodRequest, val owner: ViewScope) : (CoroutineScope) -> InputMethodSession {
    override fun invoke(scope: CoroutineScope) = InputMethodSession(request) { owner.scope.cancel() }
}
