package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/** DispatchFunction kind 12's draw of a generic outline's border: content, then the mask image at the path bounds. */
class GenericBorderDraw(
    @JvmField val bounds: Rect,
    @JvmField val image: Ref.ObjectRef<ImageBitmap>,
    @JvmField val size: Long,
    @JvmField val tint: ColorFilter?
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.translate(bounds.left, bounds.top) {
            drawImage(image.element, srcSize = IntSize((this@GenericBorderDraw.size shr 32).toInt(), this@GenericBorderDraw.size.toInt()), colorFilter = tint)
        }
    }
}
