@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.node.OwnerSnapshotObserver

/** `OwnerSnapshotObserver`'s private `observer`. */
internal val OwnerSnapshotObserver.observer: SnapshotStateObserver
    get() = OwnerSnapshotObserver::class.java.getDeclaredField("observer").apply { isAccessible = true }.get(this) as SnapshotStateObserver
