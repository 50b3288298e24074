@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/** The scope's draw parameters (density, layout direction, canvas, size). */
val CanvasDrawScope.params: CanvasDrawScope.DrawParams
    get() = drawParams

/** The draw size as two float bit patterns, width high and height low. */
fun CanvasDrawScope.getDrawSize(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

