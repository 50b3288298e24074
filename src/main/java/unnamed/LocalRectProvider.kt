package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** The requested bounds in the responder's coordinates, read again each time they are needed. */
class LocalRectProvider(val node: BringIntoViewResponderNode, val coordinates: LayoutCoordinates, val bounds: Function0<Rect?>) : () -> Rect? {
    override fun invoke(): Rect? = node.localRectOf(coordinates, bounds)
}
