/*
 * Forwards text-button calls to IconButtons.iconButton, so a textButton here draws a material3
 * IconButton.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Second holder of `IconButton` (see [IconButtons]). */
object FilledButtons {
    /**
     * Passes every argument through unchanged, including the default bits that IconButtons reads.
     */
    @JvmStatic fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, c, changed, default)

    /**
     * Takes a raw Function0 and casts it; a null onClick throws at the !! before anything is
     * composed.
     */
    @JvmStatic @JvmName("textButtonOf") fun textButton(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        textButton(uncheckedCast<() -> Unit>(onClick!!), modifier, enabled, colors, interactionSource, content, c, changed, default)
}
