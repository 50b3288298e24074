@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.autoInvalidateUpdatedNode

/** Obfuscated holder of compose-ui's `autoInvalidateUpdatedNode(node)`. */
object v32 {
    @JvmStatic fun c(node: Modifier.Node) = autoInvalidateUpdatedNode(node)
}
