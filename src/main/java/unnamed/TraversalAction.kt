package unnamed

/** What a traversal does after visiting a node. */
typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
