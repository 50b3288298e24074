package unnamed

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

/**
 * foundation's BackgroundNode as SwitchLambda case 5 sees it (the real class is package-private):
 * a shape and the outline made from it for the current size.
 */
interface OutlineNode {
    var outline: Outline?
    val shape: Shape
}

