/*
 * Forwards construction and path adding to VectorIconBuilder without change.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** Second holder of [VectorIconBuilder]. */
object ImageVectorBuilder {
    /**
     * Operator invoke lets callers write ImageVectorBuilder(...) like a constructor; all nine
     * arguments, mask included, reach VectorIconBuilder.
     */
    operator fun invoke(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) =
        VectorIconBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask)

    /**
     * Adds the nodes with the fill brush to builder through VectorIconBuilder.addPath.
     */
    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) = VectorIconBuilder.addPath(builder, nodes, fill)
}
