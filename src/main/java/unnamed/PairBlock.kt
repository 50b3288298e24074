package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The border draws of DispatchFunction kind 12 that fill one path: content first, then kind 8 a
 * path and kind 9 a generic outline's path, with the brush.
 */
class PairBlock(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val path = if (kind == 9) (first as Outline.Generic).path else first as Path
        scope.drawPath(path, second as Brush)
    }
}
