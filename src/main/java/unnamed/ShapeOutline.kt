/*
 * Two geometry helpers. One tests whether a RoundRect's corners are all alike. The other unpacks a
 * size held in one Long before calling Shape.createOutline.
 */
package unnamed

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object ShapeOutline {
    /**
     * True when all four corner radii are equal, as Compose's RoundRect.isSimple defines it.
     */
    fun hasSimpleCorners(roundRect: RoundRect): Boolean = roundRect.isSimple
}

/** createOutline with the size packed as two float bit patterns. */
fun Shape.createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)
