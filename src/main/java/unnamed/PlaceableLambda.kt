package unnamed

import androidx.compose.ui.layout.Placeable

/** Places the child at the layout's origin (kind 3). */
class PlaceableLambda(val placeable: Placeable, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}
