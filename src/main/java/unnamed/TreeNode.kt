package unnamed

/** A node of the modifier tree that traversals visit (`TraversableNode`). */
typealias TreeNode = androidx.compose.ui.node.TraversableNode
