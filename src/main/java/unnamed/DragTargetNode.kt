package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/**
 * A drag-and-drop target node as DispatchFunction kind 20 ends a drag on it (compose ui's
 * DragAndDropNode, whose target fields are private): the child target and last event it holds.
 */
abstract class DragTargetNode : Modifier.Node(), TraversableNode {
    var childTarget: Any? = null
    var lastEvent: Any? = null
}
