/*
 * Draws material3 Surfaces from compiled calls whose colours arrive as packed longs. The `default`
 * mask decides whether each colour comes from the theme or from the argument. Each colour bit is
 * checked separately, so a caller can default one colour and pass the other. Shape falls back to
 * RectangleShape, and elevations are converted from plain floats to dp.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3 `Surface`, plain and clickable; `default` holds the real parameters' default bits. */
object Cards {
    /**
     * In this overload, bit values 4 and 8 of `default` mark the surface colour and content colour
     * as defaulted.
     */
    @JvmStatic fun card(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, c: Composer, changed: Int, default: Int
    ) = c.runComposable {
        // When the bit is set, the `color` argument is ignored. Otherwise the long is read as a
        // packed Color value.
        val surface = if (default and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        // A defaulted content colour is derived from the surface colour just chosen, so it matches
        // a passed-in surface colour too. Example: `default` 8 gives the given surface plus its
        // matching content colour.
        Surface(
            modifier ?: Modifier, shape ?: RectangleShape, surface,
            if (default and 8 != 0) contentColorFor(surface) else Color(contentColor.toULong()),
            tonalElevation.dp, shadowElevation.dp, border, asComposable(content)
        )
    }

    /**
     * The clickable overload shifts the bits: 4 is enabled, 16 the surface colour, 32 the content
     * colour.
     */
    @JvmStatic fun clickableCard(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        elevation: Float, border: BorderStroke?, interactionSource: Any?, content: Any, c: Composer, changed: Int, default: Int
    ) = c.runComposable {
        // `default` 48 would give the theme surface and its matching content colour, ignoring both
        // longs.
        val surface = if (default and 16 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        // `elevation` becomes the tonal elevation and shadow elevation is fixed at 0.dp. The
        // interaction source is passed as null, so Surface falls back to its own default.
        Surface(
            onClick, modifier ?: Modifier, default and 4 != 0 || enabled, shape ?: RectangleShape, surface,
            if (default and 32 != 0) contentColorFor(surface) else Color(contentColor.toULong()),
            elevation.dp, 0.dp, border, null, asComposable(content)
        )
    }
}
