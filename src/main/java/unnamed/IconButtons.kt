/*
 * Calls material3 IconButton and IconToggleButton with a lowered content lambda, turning a null
 * modifier into Modifier.
 */
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 `IconButton` and `IconToggleButton` (`default` bit 2: enabled). */
object IconButtons {
    /**
     * The button is enabled when bit 4 of default is set or enabled is true; for example, default
     * 4 with enabled false still gives an enabled button.
     */
    @JvmStatic fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        c.runComposable { IconButton(onClick, modifier ?: Modifier, default and 4 != 0 || enabled, content = asComposable(content)) }

    /**
     * A null modifier also forces enabled to true; for example, modifier null with enabled false
     * gives an enabled toggle.
     */
    @JvmStatic fun iconToggleButton(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, c: Composer, changed: Int) =
        c.runComposable { IconToggleButton(checked, onCheckedChange, modifier ?: Modifier, enabled || modifier == null, content = asComposable(content)) }
}
