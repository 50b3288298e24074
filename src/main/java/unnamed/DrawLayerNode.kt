@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** ui's `NodeCoordinator`: one layer of a layout node, drawn into its graphics layer. */
internal typealias DrawLayerNode = androidx.compose.ui.node.NodeCoordinator
