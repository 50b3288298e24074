/*
 * Collects button, scroll and icon-cache helpers in one object. The two icon-button entry points
 * forward their arguments unchanged to `IconButtons`. The unlock button builds its material3
 * button directly. The scroll helpers wrap `rememberScrollState` and the two scroll modifiers, so
 * the scroll state is created inside a composition and then passed to either modifier.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon buttons (see [IconButtons]), scroll state and scroll modifiers; also caches the bookmarks icon. */
object ButtonSupport {
    /**
     * Passes every argument, including `changed` and `default`, on to `IconButtons.iconButton`
     * unchanged.
     */
    @JvmStatic fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, c, changed, default)

    /**
     * Same forwarding for the toggle variant, which takes no `default` mask.
     */
    @JvmStatic fun iconToggleButton(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, c: Composer, changed: Int) =
        IconButtons.iconToggleButton(checked, onCheckedChange, modifier, enabled, colors, interactionSource, content, c, changed)

    /** The player's unlock button: a tonal icon button showing the lock ([IconContentLambda] 18 "解锁控制"); colours and interaction source left at their defaults. */
    @JvmStatic fun UnlockButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?, c: Composer, changed: Int) =
        c.runComposable { FilledTonalIconButton(onClick, modifier) { IconContentLambda(18).invoke(currentComposer, 0) } }

    /**
     * Must run inside a composition, because `rememberScrollState` keeps the state across
     * recompositions of this call site.
     */
    @JvmStatic fun rememberScroll(c: Composer): ScrollState = c.runComposable { rememberScrollState() }

    /**
     * Builds a fresh modifier chain, not one appended to a caller's modifier.
     */
    @JvmStatic fun horizontalScroll(state: ScrollState): Modifier = Modifier.horizontalScroll(state)

    /**
     * Unlike the horizontal helper, this appends to the given modifier. With `enabled` false, the
     * state is kept but user scroll gestures are not applied.
     */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    /**
     * Starts null and is only filled when some caller stores an icon, so readers must handle null.
     */
    @JvmField var bookmarksIcon: ImageVector? = null
}
