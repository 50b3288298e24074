package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * The global snapshot as case 18 sees it: [lock] the lock its check holds, [global] the snapshot, whose
 * changes [sendApplyNotifications] sends. The runtime keeps the modified set private; `sendApplyNotifications` checks it
 * itself, so [global] reports changes as possible.
 */
object GlobalSnapshotState {
    @JvmField
    val lock = Any()

    @JvmField
    val global = Global

    @JvmStatic
    fun sendApplyNotifications() = Snapshot.sendApplyNotifications()

    object Global {
        val modified: Modified? = Modified
    }

    object Modified {
        fun isNotEmpty() = true
    }
}
