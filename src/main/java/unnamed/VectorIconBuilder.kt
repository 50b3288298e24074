/*
 * Adapts flat icon-builder calls onto Compose ImageVector.Builder, turning the width and height
 * floats into dp.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** `ImageVector.Builder(name, width, height, viewportWidth, viewportHeight)` and the icons' `addPath(nodes, fill)`. */
object VectorIconBuilder {
    /**
     * Width and height become dp while viewport sizes stay plain floats, so 24, 24, 24, 24 yields
     * a 24dp icon over a 24-unit viewport.
     */
    operator fun invoke(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /**
     * Only the fill is set, so the other path attributes keep the builder's defaults.
     */
    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) = builder.addPath(nodes, fill = fill)
}
