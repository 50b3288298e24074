/*
 * Maps a fully parameterized OutlinedTextField call onto material3, passing on only the value,
 * change callback, modifier, enabled, label, placeholder, error and single-line arguments.
 */
package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 `OutlinedTextField(value, onValueChange, modifier, enabled, label, isError, singleLine)`; the rest stays at its defaults. */
object InputField {
    /**
     * The text style, icons, prefix, suffix, supporting text, line limits, interaction source,
     * shape and masks are accepted and dropped, so setting them changes nothing.
     */
    @JvmStatic fun draw(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, prefix: Any?, suffix: Any?, supportingText: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, c: Composer, changed: Int, changed1: Int, default: Int
    ) = c.runComposable {
        // A null label or placeholder leaves that slot empty; otherwise asComposable converts it.
        OutlinedTextField(
            value, onValueChange, modifier ?: Modifier, enabled, label = label?.let { asComposable(it) },
            placeholder = placeholder?.let { asComposable(it) }, isError = isError, singleLine = singleLine
        )
    }
}
