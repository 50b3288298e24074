package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether an apply notification is already scheduled (the snapshot manager's `sent`). */
object GlobalSnapshotManager {
    @JvmField
    val sent = AtomicBoolean(false)
}
