package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

/**
 * The layout node a focus target belongs to (compose ui's requireLayoutNode).
 */
public final class FocusNodes {
    private FocusNodes() {
    }

    public static LayoutNode findLayoutNode(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }
}
