/*
 * Forwards size, height, width and fill-width modifiers to Sizing, with every float passed through
 * as given.
 */
package unnamed

import androidx.compose.ui.Modifier

/** Holder of the size modifiers (see [Sizing]). */
object ModifierHelper {
    @JvmStatic fun size(modifier: Modifier, size: Float) = Sizing.size(modifier, size)
    @JvmStatic fun height(modifier: Modifier, height: Float) = Sizing.height(modifier, height)
    @JvmStatic fun width(modifier: Modifier, width: Float) = Sizing.width(modifier, width)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = Sizing.fillMaxWidth(modifier, fraction)
}
