package unnamed

/** A modifier node that reads composition locals (ui's CompositionLocalConsumerModifierNode). */
typealias FocusRootNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
