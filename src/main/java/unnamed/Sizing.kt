/*
 * Wraps foundation's size modifiers for callers that pass sizes as raw floats. Each method appends
 * to the given modifier chain and converts each float to dp. heightIn and widthIn also take a mask
 * that marks which bounds to leave unspecified.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The size modifiers, sizes in dp; `mask` bit 0/1 leaves min/max unspecified. */
object Sizing {
    /**
     * A full-size modifier built once, when the object initialises.
     */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /**
     * fraction is the share of the incoming maximum constraints: 0.5 takes half the width and
     * height.
     */
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = fillMaxWidth(modifier, fraction)
    /**
     * The floats are dp, not pixels, so 48f becomes 48.dp.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    /**
     * With mask 2 and min 40, this gives heightIn(40.dp, Unspecified): at least 40dp with no upper
     * bound. With mask 3, both bounds are unspecified, and the float for a masked bound is
     * ignored.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
}
