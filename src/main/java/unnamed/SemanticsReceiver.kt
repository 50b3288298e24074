package unnamed

/** ui's SemanticsPropertyReceiver. */
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
