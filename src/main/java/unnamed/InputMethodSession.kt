package unnamed

import androidx.compose.ui.platform.PlatformTextInputMethodRequest

/** ui's file-private input method session, with the members ViewScope's session lambdas use. */
class InputMethodSession(val request: PlatformTextInputMethodRequest, val onAllConnectionsClosed: () -> Unit) {
    var disposed = false

    fun dispose() {
        disposed = true
    }
}
