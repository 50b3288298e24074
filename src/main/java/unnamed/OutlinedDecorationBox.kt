/*
 * Adapts material3's outlined text-field decoration box to a call that takes the composer and
 * changed flags explicitly, with parameters in the order the outlined field's decoration lambda
 * supplies them. The material call runs inside c.runComposable, and changed is not passed on.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation

/** material3 `OutlinedTextFieldDefaults.DecorationBox`, in the order the outlined field's decoration lambda passes it. */
@OptIn(ExperimentalMaterial3Api::class)
object OutlinedDecorationBox {
    /**
     * The first six arguments reach DecorationBox by position and the rest by name, so if this
     * list is reordered the named call below must still match. Null slot lambdas are passed
     * through unchanged.
     */
    fun Content(
        value: String, innerTextField: @Composable () -> Unit, enabled: Boolean, singleLine: Boolean,
        visualTransformation: VisualTransformation, interactionSource: InteractionSource,
        label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?, supportingText: (@Composable () -> Unit)?,
        colors: TextFieldColors, contentPadding: PaddingValues, leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?,
        c: Composer, changed: Int
    ) = c.runComposable {
        OutlinedTextFieldDefaults.DecorationBox(
            value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
            label = label, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
            supportingText = supportingText, colors = colors, contentPadding = contentPadding
        )
    }
}
