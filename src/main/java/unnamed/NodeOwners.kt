@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireOwner

/** ui's `LayoutNode.requireOwner()` in the callers' static form. */
internal object NodeOwners {
    @JvmStatic fun requireOwner(node: LayoutNode): Any = node.requireOwner()
}
