package unnamed

/** ui's LayoutCoordinates of the node that brings itself into view. */
typealias MeasuredNode = androidx.compose.ui.layout.LayoutCoordinates

/** The coordinates whose attachment decides whether the node has bounds. */
fun MeasuredNode.ownerNode(): MeasuredNode = this
