package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;

/**
 * Layout nodes by semantics id, and their bounds: two packed longs a node (left/top, then
 * right/bottom), in the order the nodes were indexed.
 */
public final class NodeBoundsIndex {
    public final MutableIntObjectMap nodesById = new MutableIntObjectMap(6);
    public final ArrayList<LayoutNode> indexed = new ArrayList<>();
    public final LongArrayHolder bounds = new LongArrayHolder();

    /**
     * Where the node's bounds start in bounds.values.
     */
    public int indexOf(LayoutNode node) {
        return 2 * indexed.indexOf(node);
    }
}
