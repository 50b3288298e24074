package unnamed

/** A modifier node that reads composition locals (ui's CompositionLocalConsumerModifierNode). */
typealias FocusEntryNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
