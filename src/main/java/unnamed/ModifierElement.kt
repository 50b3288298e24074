package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/** ui `ModifierNodeElement` with its create/update under the names the copies use. */
abstract class ModifierElement<N : Modifier.Node> : ModifierNodeElement<N>() {
    abstract fun createNode(): N

    abstract fun updateNode(node: N)

    override fun create(): N = createNode()

    override fun update(node: N) = updateNode(node)
}
