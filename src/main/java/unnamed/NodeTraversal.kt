package unnamed

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants

object NodeTraversal {
    /** Visits the node's descendants with the same traverse key; [visitor] answers a TraverseDescendantsAction. */
    fun traverseDescendants(node: TraversableNode, visitor: (Any?) -> Any?) =
        node.traverseDescendants { visitor(it) as TraverseDescendantsAction }
}
