@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.node.ModifierNodeElement

object DefaultStateFactory : ModifierNodeElement<DefaultStateNode>() {
    override fun create(): DefaultStateNode {
        return DefaultStateNode()
    }

    /**
     * There is only one instance, so identity equality holds and update has nothing to copy.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    override fun update(node: DefaultStateNode) {}
}
