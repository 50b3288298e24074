package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/**
 * A compose runtime snapshot as SnapshotHelpers hands it on.
 */
public final class StateSnapshot {
    public final Snapshot snapshot;

    public StateSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Function1 getReadObserver() {
        return snapshot.getReadObserver();
    }
}
