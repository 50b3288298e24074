package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** `SnapshotStateObserver.observeReads` taking the block as the callers hold it (nullable). */
fun <T : Any> SnapshotStateObserver.observeReads(scope: T, onValueChangedForScope: (T) -> Unit, block: (() -> Unit)?) =
    observeReads(scope, onValueChangedForScope, block!!)
