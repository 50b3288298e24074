package unnamed

import androidx.compose.ui.layout.Placeable

/** Places a child measured [px] larger on each side back by [px]: kind 1 horizontally, kind 0 vertically. */
class PlacementLambda(val px: Int, val kind: Int, val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (kind == 1) placeable.place(-px, 0) else placeable.place(0, -px)
    }
}
