/*
 * Lets callers apply a semantics node's member extension to any receiver.
 */
package unnamed

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun SemanticsModifierNode.applySemantics(receiver: SemanticsPropertyReceiver) = with(this) { receiver.applySemantics() }
