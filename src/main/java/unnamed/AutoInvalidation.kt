@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.autoInvalidateUpdatedNode

/** Holder of compose-ui's `autoInvalidateUpdatedNode(node)`. */
object AutoInvalidation {
    @JvmStatic fun c(node: Modifier.Node) = autoInvalidateUpdatedNode(node)
}
