package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** drawRect with colour and top-left packed; [mask] marks the defaulted arguments. */
fun DrawScope.Companion.fillRect(scope: DrawScope, color: Long, topLeft: Long, size: Size, alpha: Float, mask: Int, blendMode: BlendMode = DefaultBlendMode) =
    scope.drawRect(Color(color.toULong()), Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())), size, blendMode = blendMode)

/** drawPath with a brush; a null style fills. [alpha] and [mask] as in the compiled default call. */
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Path, brush: Brush?, alpha: Float, style: DrawStyle?, mask: Int, blendMode: BlendMode = DefaultBlendMode) =
    scope.drawPath(path, brush!!, style = style ?: Fill, blendMode = blendMode)

fun DrawContext.setSize(size: Size) {
    this.size = size
}

val DrawContext.layer: GraphicsLayer?
    get() = graphicsLayer
