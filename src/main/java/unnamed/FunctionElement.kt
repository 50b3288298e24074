@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Modifier element wrapping a function into a FunctionNode: createNode builds a node with fresh
 * state, while updateNode reuses an existing node, swapping in the function and invalidating it.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope

private class FunctionElement(
    val function: Function1<*, *>
) : ModifierElement<FunctionNode>() {
    override fun createNode(): FunctionNode = FunctionNode(
        CacheDrawScope(),
        function = function
    )

    override fun updateNode(node: FunctionNode) {
        node.apply {
            function = this@FunctionElement.function
            invalidateFunction()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionElement) return false
        // Equality is by function identity, so two distinct but identical lambdas compare unequal.
        return function === other.function
    }

    override fun hashCode(): Int = function.hashCode()
}
