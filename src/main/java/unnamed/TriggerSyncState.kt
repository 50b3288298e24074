package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * The observed tables' states as the trigger sync sees them (Room keeps these members private):
 * [e] the sync lock, [f] whether a sync runs, [a] the lock of the counts, [d] whether they changed,
 * [b] the observer count per table, [c] whether each table's triggers are in place.
 */
interface TriggerSyncState {
    val e: ReentrantLock
    var f: Boolean
    val a: ReentrantLock
    var d: Boolean
    val b: LongArray
    val c: BooleanArray
}
