/*
 * Returns the current thread snapshot wrapped in StateSnapshot, or null when there is none. enter
 * and leave must be paired. enter makes a snapshot current without read observation and returns
 * the previous one. leave then restores that previous snapshot along with the read observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/**
 * Runs a block without read observation (compose runtime's Snapshot.withoutReadObservation, split
 * into its enter and leave calls).
 */
public final class SnapshotHelpers {
    private SnapshotHelpers() {
    }

    public static StateSnapshot currentSnapshot() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new StateSnapshot(snapshot);
    }

    public static StateSnapshot enter(StateSnapshot snapshot) {
        // A null snapshot is passed on as null, and a null previous snapshot comes back as null.
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot);
        return previous == null ? null : new StateSnapshot(previous);
    }

    public static void leave(StateSnapshot snapshot, StateSnapshot previous, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.snapshot, previous == null ? null : previous.snapshot, readObserver);
    }
}
