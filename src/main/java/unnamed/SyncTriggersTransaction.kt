/*
 * Runs the tracker's observe operations as a suspend block inside a Room transaction, passing the
 * transaction's scope through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.room.ObservedTableStates
import androidx.room.Transactor
import kotlin.coroutines.Continuation

/** The trigger sync's transaction: [tracker] applies [ops] on the transaction's connection. */
class SyncTriggersTransaction(val ops: Array<ObservedTableStates.ObserveOp>, val tracker: TriggerBasedInvalidationTracker, val transactor: Transactor, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    /**
     * The transaction completes with whatever applyOps returns.
     */
    override suspend fun invoke(scope: Any?): Any? = tracker.applyOps(ops, scope)
}
