package unnamed

import androidx.compose.ui.node.TraversableNode

/** A traversable node whose value is handed down to its descendants ([SwitchDispatchLambda]). */
interface PropagatingNode : TraversableNode {
    val value: Any?
    var parentValue: Any?
    fun onParentValueChanged()
}
