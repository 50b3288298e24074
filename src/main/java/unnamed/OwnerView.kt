@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** ui's `Owner` (the AndroidComposeView a layout node is attached to). */
internal typealias OwnerView = androidx.compose.ui.node.Owner
