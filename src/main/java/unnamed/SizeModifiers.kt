/*
 * A second entry point to Sizing. Each member forwards unchanged to it, so the units and mask
 * rules are the same.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

/** Second holder of the size modifiers (see [Sizing]). */
object SizeModifiers {
    /**
     * fillSize and FILL_MAX_SIZE are the same Modifier instance as Sizing.fillMaxSize.
     */
    @JvmField val fillSize = Sizing.fillMaxSize
    @JvmField val FILL_MAX_SIZE = Sizing.fillMaxSize
    /**
     * Built here rather than taken from Sizing, using the full height (fraction 1).
     */
    @JvmField val fillHeight: Modifier = Modifier.fillMaxHeight()

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = Sizing.fillMaxWidth(modifier, fraction)
    /**
     * An alias of fillMaxWidth with identical behaviour.
     */
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = Sizing.fillMaxWidth(modifier, fraction)
    @JvmStatic fun width(modifier: Modifier, width: Float) = Sizing.width(modifier, width)
    @JvmStatic fun height(modifier: Modifier, height: Float) = Sizing.height(modifier, height)
    @JvmStatic fun size(modifier: Modifier, size: Float) = Sizing.size(modifier, size)
    /**
     * Mask bit 1 drops the minimum and bit 2 drops the maximum, as in Sizing.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) = Sizing.heightIn(modifier, min, max, mask)
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) = Sizing.widthIn(modifier, min, max, mask)
}
