package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** `ImageVector.Builder` (see [VectorIconBuilder]): `b()` builds; `MaterialIconBuilder.a(builder, nodes, fill)` adds a filled path. */
class MaterialIconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    private val builder = VectorIconBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun a(builder: MaterialIconBuilder, nodes: List<PathNode>, fill: SolidColorFill) { VectorIconBuilder.addPath(builder.builder, nodes, fill.a) }
    }
}
