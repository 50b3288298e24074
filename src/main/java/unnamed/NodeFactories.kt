@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** `ComposeUiNode.Constructor`, the factory of a layout node. */
object NodeFactories {
    @JvmField val layoutNode: () -> Any = ComposeUiNode.Constructor
}
