/*
 * Singleton modifier element that creates a MinimumInteractiveModifierNode with no parameters;
 * identity equality and identity hash make every use the same element, so update has nothing to
 * change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.material3.MinimumInteractiveModifierNode
import androidx.compose.ui.node.ModifierNodeElement

object DefaultStateFactory : ModifierNodeElement<MinimumInteractiveModifierNode>() {
    override fun create(): MinimumInteractiveModifierNode {
        return MinimumInteractiveModifierNode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    override fun update(node: MinimumInteractiveModifierNode) {}
}
