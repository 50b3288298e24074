package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * The global snapshot as case 18 sees it: [c] the lock its check holds, [j] the snapshot, whose
 * changes [a] sends. The runtime keeps the modified set private; `sendApplyNotifications` checks it
 * itself, so [j] reports changes as possible.
 */
object GlobalSnapshotState {
    @JvmField
    val c = Any()

    @JvmField
    val j = Global

    @JvmStatic
    fun a() = Snapshot.sendApplyNotifications()

    object Global {
        val h: Modified? = Modified
    }

    object Modified {
        fun c() = true
    }
}
