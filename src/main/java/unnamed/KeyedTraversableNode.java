package unnamed;

import androidx.compose.ui.node.TraversableNode;

/**
 * A traversable modifier node (compose ui's TraversableNode) whose traverse key is its result.
 */
public interface KeyedTraversableNode extends TraversableNode {
    Object getResult();

    @Override
    default Object getTraverseKey() {
        return getResult();
    }
}
