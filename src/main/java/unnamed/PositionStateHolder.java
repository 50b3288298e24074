/*
 * Holds a packed position in snapshot state, where writing a value equal to the current one is not
 * a change, beside a pending collection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class PositionStateHolder {
    /**
     * The position flow starts at 0L.
     */
    public final MutableState positionFlow = SnapshotStateKt.mutableStateOf(new PackedValue(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final PendingCollection pending = new PendingCollection();
}
