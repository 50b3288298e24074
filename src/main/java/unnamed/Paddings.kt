/*
 * Static helpers that turn raw float dp values into foundation padding and aspect-ratio modifiers
 * and into PaddingValues.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The padding modifiers and padding values, in dp; `mask` bits leave sides at 0 in the real defaults' order. */
object Paddings {
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)
    /**
     * Bit 1 zeroes the horizontal side and bit 2 the vertical; for example, mask 2 with (8, 4)
     * gives 8 dp horizontal and 0 dp vertical.
     */
    @JvmStatic fun horizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom; for example, mask 5 with (1, 2, 3, 4)
     * gives start 0, top 2, end 0 and bottom 4.
     */
    @JvmStatic fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = sides(
        modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom
    )
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float) = modifier.aspectRatio(ratio)
    /**
     * Sets only the horizontal padding, so vertical takes the PaddingValues default of zero.
     */
    @JvmStatic fun values(horizontal: Float, mask: Int) = PaddingValues(horizontal = horizontal.dp)
    @JvmStatic fun contentPadding(horizontal: Float, mask: Int) = values(horizontal, mask)
    @JvmStatic fun values(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
