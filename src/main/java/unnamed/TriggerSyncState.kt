package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * The observed tables' states as the trigger sync sees them (Room keeps these members private):
 * [syncLock] the sync lock, [syncing] whether a sync runs, [countsLock] the lock of the counts, [changed] whether they changed,
 * [observerCounts] the observer count per table, [triggersInstalled] whether each table's triggers are in place.
 */
interface TriggerSyncState {
    val syncLock: ReentrantLock
    var syncing: Boolean
    val countsLock: ReentrantLock
    var changed: Boolean
    val observerCounts: LongArray
    val triggersInstalled: BooleanArray
}
