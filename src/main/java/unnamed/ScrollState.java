package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state a ScrollLayoutModifier measures into (compose foundation's ScrollState, its states as
 * fields): the scroll value and its maximum, the viewport and content sizes, and whether a size is
 * still to be measured.
 */
public final class ScrollState {
    public final MutableIntState valueState;
    public final MutableIntState maxValueState = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
    public final MutableIntState viewportSizeState = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState contentSizeState = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState dirtyState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public ScrollState(int initial) {
        valueState = SnapshotIntStateKt.mutableIntStateOf(initial);
    }
}
