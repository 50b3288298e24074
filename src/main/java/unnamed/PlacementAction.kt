package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * The placement of a scroll node's child (kind 1): the child is shifted back by the scroll value,
 * kept within 0..[maxScroll], along the node's axis.
 */
class PlacementAction(
    private val maxScroll: Int,
    private val kind: Int,
    private val node: ScrollLayoutModifier,
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val offset = -node.scrollState.valueState.intValue.coerceIn(0, maxScroll)
        with(scope) {
            placeable.placeRelativeWithLayer(if (node.vertical) 0 else offset, if (node.vertical) offset else 0)
        }
    }
}
