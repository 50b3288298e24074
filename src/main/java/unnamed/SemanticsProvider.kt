package unnamed

import androidx.compose.ui.node.SemanticsModifierNode

/** ui's SemanticsModifierNode. */
typealias SemanticsProvider = SemanticsModifierNode

fun SemanticsProvider.shouldClearDescendants() = shouldClearDescendantSemantics
fun SemanticsProvider.shouldMergeDescendants() = shouldMergeDescendantSemantics
fun SemanticsProvider.applySemantics(receiver: SemanticsReceiver) = with(this) { receiver.applySemantics() }
