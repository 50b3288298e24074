package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A bring-into-view responder as case 6 sees it (foundation keeps these members private): [responder] is the
 * node that scrolls its content, [localRectOf] gives the child's bounds in the node's coordinates.
 */
interface BringIntoViewResponderNode {
    val responder: ContentInViewNode

    fun localRectOf(coordinates: LayoutCoordinates, bounds: Function0<Rect?>): Rect?
}
