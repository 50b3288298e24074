/*
 * Lets callers reach compose-ui's internal autoInvalidateUpdatedNode; the file-level suppression
 * allows the internal reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier

/** Holder of compose-ui's `autoInvalidateUpdatedNode(node)`. */
object AutoInvalidation {
    @JvmStatic fun autoInvalidateUpdatedNode(node: Modifier.Node) = androidx.compose.ui.node.autoInvalidateUpdatedNode(node)
}
