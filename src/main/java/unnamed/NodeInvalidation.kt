package unnamed

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics

/** ui `invalidateSemantics` on a semantics node. */
object NodeInvalidation {
    @JvmStatic
    fun invalidate(node: SemanticsModifierNode) = node.invalidateSemantics()
}
