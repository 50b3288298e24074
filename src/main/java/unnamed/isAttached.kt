@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode

/** `LayoutNode.isAttached` as a getter call. */
internal fun LayoutNode.isAttached(): Boolean = isAttached
