/*
 * Wraps VectorIconBuilder so icon code can build an ImageVector and add filled paths, each path's
 * fill handed on as a brush.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** `ImageVector.Builder` (see [VectorIconBuilder]): [build] builds; [addPath] adds a filled path. */
class MaterialIconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    private val builder = VectorIconBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask)

    fun build(): ImageVector = builder.build()

    companion object {
        // It is static, so callers pass the builder explicitly; only the fill's brush reaches the
        // wrapped builder.
        @JvmStatic fun addPath(builder: MaterialIconBuilder, nodes: List<PathNode>, fill: SolidColorFill) { VectorIconBuilder.addPath(builder.builder, nodes, fill.brush) }
    }
}
