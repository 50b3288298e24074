/*
 * Starts Room Transactor suspend calls on a caller's continuation, returning either the result or
 * the suspension marker.
 */
package unnamed

import androidx.room.Transactor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * type must not be null; block runs inside a transaction of that type.
 */
@Suppress("UNCHECKED_CAST")
fun Transactor.collectWith(type: Transactor.SQLiteTransactionType?, block: BlockAdapter, continuation: Continuation<*>): Any? =
    suspend { withTransaction(type!!, block) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * Yields whether a transaction is open.
 */
@Suppress("UNCHECKED_CAST")
fun Transactor.awaitDone(continuation: Continuation<*>): Any? =
    suspend { inTransaction() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
