/*
 * Runs Room's Transactor.withTransaction for a caller holding a continuation, through
 * ContextSwitch.call.
 */
package unnamed

import androidx.room.Transactor
import kotlin.coroutines.Continuation

fun Transactor.withTransaction(type: Transactor.SQLiteTransactionType, block: SyncTriggersTransaction, continuation: Continuation<*>): Any? =
    ContextSwitch.call(continuation) { withTransaction(type, block) }
