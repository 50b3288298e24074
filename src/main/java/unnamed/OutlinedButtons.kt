/*
 * Forwards an outlined-button call to Buttons.outlinedButton and passes null for the one argument
 * this form does not take.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Second holder of [Buttons.outlinedButton] (one optional argument fewer). */
object OutlinedButtons {
    /**
     * onClick must not be null, because the !! operator throws on null.
     */
    @JvmStatic fun outlinedButton(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        Buttons.outlinedButton(uncheckedCast(onClick!!), modifier, enabled, a, b, d, null, content, c, changed, default)
}
