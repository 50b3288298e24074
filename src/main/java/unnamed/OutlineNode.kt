package unnamed

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size

/**
 * foundation's BackgroundNode as SwitchLambda case 5 sees it (the real class is package-private):
 * a shape and the outline made from it for the current size.
 */
interface OutlineNode {
    var outline: Outline?
    val shape: Shape
}

/** Shape.createOutline. */
fun Shape.outlineFor(size: Size, layoutDirection: LayoutDirection, density: Density) = createOutline(size, layoutDirection, density)
