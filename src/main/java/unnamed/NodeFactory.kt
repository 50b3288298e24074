@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Holder of `ComposeUiNode.Companion`, which the lowered UI touches before it emits a layout node. */
object NodeFactory {
    @JvmField val COMPANION: Any = ComposeUiNode.Companion
}
