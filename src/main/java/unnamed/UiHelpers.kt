/*
 * Static forwarders: icon buttons go to IconButtons, while scroll state and horizontal scrolling
 * go to ButtonSupport, plus a non-null check.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Second holder of icon buttons and scrolling (see [ButtonSupport]). */
object UiHelpers {
    /**
     * Passes every argument through unchanged, including the changed and default bitmasks.
     */
    @JvmStatic fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, c, changed, default)

    @JvmStatic fun rememberScroll(c: Composer) = ButtonSupport.rememberScroll(c)

    @JvmStatic fun horizontalScroll(state: ScrollState) = ButtonSupport.horizontalScroll(state)

    /**
     * Throws IllegalStateException when token is null; otherwise returns it unchanged.
     */
    @JvmStatic fun checkToken(token: Any?) = checkNotNull(token)
}
