package unnamed

/** The path node of a relative move. */
typealias RelativeMoveNode = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
