package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup

/**
 * ui's AndroidComposeView as SwitchLambda case 0 sees it: the view whose key events, when the
 * composition does not take them, go on to its own super dispatch (`access$dispatchKeyEvent$s…`).
 */
abstract class KeyEventHost(context: Context) : ViewGroup(context) {
    fun superDispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    companion object {
        @JvmStatic fun handleKeyEvent(host: KeyEventHost, event: KeyEvent): Boolean = host.superDispatchKeyEvent(event)
    }
}
