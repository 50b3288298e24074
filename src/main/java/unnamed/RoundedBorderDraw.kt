package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * DispatchFunction kind 12's draw of a round rect with simple corners: a filled round rect when
 * the stroke does not fit, the round rect clipped to its border when the corners are smaller than
 * half the stroke, else a stroked round rect inset by half the stroke.
 */
class RoundedBorderDraw(
    @JvmField val fillArea: Boolean,
    @JvmField val brush: Brush?,
    @JvmField val cornerRadius: Long,
    @JvmField val halfStroke: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val topLeft: Long,
    @JvmField val borderSize: Long,
    @JvmField val stroke: Stroke
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val radius = CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt()))
        when {
            fillArea -> scope.drawRoundRect(brush!!, cornerRadius = radius)
            radius.x < halfStroke -> scope.clipRect(
                strokeWidth, strokeWidth, scope.size.width - strokeWidth, scope.size.height - strokeWidth, ClipOp.Difference
            ) {
                drawRoundRect(brush!!, cornerRadius = radius)
            }
            else -> scope.drawRoundRect(
                brush!!,
                Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
                Size(Float.fromBits((borderSize shr 32).toInt()), Float.fromBits(borderSize.toInt())),
                CornerRadius(radius.x - halfStroke, radius.y - halfStroke),
                style = stroke
            )
        }
    }
}
