/*
 * Static modifiers for solid and gradient backgrounds, plus forwarders to the material3 button
 * helpers in Buttons.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The background modifiers (packed colours), and the buttons. */
object Backgrounds {
    /**
     * The color argument is a packed Compose Color. Its Long bits are reused unchanged as the
     * ULong value, not converted, so callers must pass a Color's raw value.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    /**
     * The brush paints the whole bounds with the default rectangle shape.
     */
    @JvmStatic fun gradientBackground(modifier: Modifier, brush: Brush) = modifier.background(brush)

    /** The material3 buttons (see [Buttons]). */
    @JvmStatic fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, e: Any?, f: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        Buttons.button(onClick, modifier, enabled, a, b, d, e, f, content, c, changed, default)
    /**
     * Forwards to Buttons like button does, but with fewer style slots passed through.
     */
    @JvmStatic fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        Buttons.textButton(onClick, modifier, enabled, a, b, d, content, c, changed, default)
    @JvmStatic fun tonalButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, e: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        Buttons.tonalButton(onClick, modifier, enabled, a, b, d, e, content, c, changed, default)
}
