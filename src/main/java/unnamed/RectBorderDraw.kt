/*
 * Draws the node's content and then a rectangle over it in the given style, unpacking the origin
 * and size from longs that each hold two float bit patterns.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/** DispatchFunction kind 12's draw of a rectangle border: content, then the rectangle in [style]. */
class RectBorderDraw(
    @JvmField val brush: Brush?,
    @JvmField val topLeft: Long,
    @JvmField val size: Long,
    @JvmField val style: DrawStyle
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content goes first so the rectangle is painted on top of it.
        scope.drawContent()
        // The high 32 bits hold x or width and the low 32 bits hold y or height: a topLeft of
        // 0x3F800000_40000000 gives Offset(1f, 2f). A null brush throws here.
        scope.drawRect(
            brush!!,
            Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
            Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
            style = style
        )
    }
}
