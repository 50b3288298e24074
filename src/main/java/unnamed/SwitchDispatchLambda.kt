/*
 * A node-traversal visitor whose kind selects the direction. Kind 0 pushes the owner's value into
 * each visited node and skips that node's subtree. Any other kind copies the visited node's value
 * into the owner's parentValue and returns false.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode

class SwitchDispatchLambda(val owner: PropagatingNode, val kind: Int) : (TraversableNode) -> Any {

    override operator fun invoke(node: TraversableNode): Any {
        return when (kind) {
            0 -> {
                // Pushes the owner's value down to the visited node.
                val parent = node as PropagatingNode
                val value = owner.value
                if (parent.parentValue != value) {
                    parent.parentValue = value
                    parent.onParentValueChanged()
                }
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            else -> {
                owner.parentValue = (node as PropagatingNode).value
                false
            }
        }
    }
}
