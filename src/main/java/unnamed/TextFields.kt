/*
 * Hands a text field call, with its arguments in the same order, to InputField.draw.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Second holder of [InputField.draw] (the subscription card's address field). */
object TextFields {
    /**
     * No argument is checked or changed here; the composer and the changed and default ints reach
     * InputField.draw as given, so their bits must match that parameter list.
     */
    @JvmStatic fun textField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, prefix: Any?, suffix: Any?, supportingText: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, c: Composer, changed: Int, changed1: Int, default: Int
    ) = InputField.draw(
        value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, isError, prefix, suffix,
        supportingText, singleLine, maxLines, minLines, interactionSource, shape, c, changed, changed1, default
    )
}
