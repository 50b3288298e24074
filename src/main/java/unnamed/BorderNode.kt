package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

/**
 * The border node whose drawWithCache body is DispatchFunction kind 12 (foundation's
 * BorderModifierNode, whose fields are private): border width in dp, colour and shape.
 */
abstract class BorderNode : Modifier.Node() {
    var width: Float = 0.0f
    var brush: SolidColor? = null
    lateinit var shape: Shape
    var cache: BorderCache? = null
}
