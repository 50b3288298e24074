package unnamed

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** A node whose callback DispatchFunction kind 2 calls with the current value of [Locals.current] (unidentified). */
interface CallbackNode : CompositionLocalConsumerModifierNode {
    val callback: (CallbackScope?, Any?) -> Unit
}
