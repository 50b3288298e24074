@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.room.ObservedTableStates

/** The invalidation tracker as the trigger sync sees it: [observedTableStates] its observed tables' [TriggerSyncState] states. */
interface TriggerBasedInvalidationTracker {
    val observedTableStates: Any?

    /** Creates or drops the triggers of each table as [ops] say, in the open transaction. */
    suspend fun applyOps(ops: Array<ObservedTableStates.ObserveOp>, connection: Any?)
}
