package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

/** A snapshot state record (`StateRecord`) under the copies' method names: `assignFrom` = assign, `copyAt` = create. */
abstract class TimedRecord(snapshotId: Long) : StateRecord(snapshotId) {
    abstract fun assignFrom(record: TimedRecord)

    abstract fun copyAt(snapshotId: Long): TimedRecord

    override fun assign(value: StateRecord) = assignFrom(value as TimedRecord)

    override fun create(): StateRecord = create(Snapshot.current.snapshotId)

    override fun create(snapshotId: Long): StateRecord = copyAt(snapshotId)
}
