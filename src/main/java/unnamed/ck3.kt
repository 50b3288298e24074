package unnamed

import androidx.room.Transactor
import kotlin.coroutines.Continuation

fun Transactor.c(continuation: Continuation<*>): Any? = awaitDone(continuation)

fun Transactor.a(type: Transactor.SQLiteTransactionType, block: SyncTriggersTransaction, continuation: Continuation<*>): Any? =
    ContextSwitch.call(continuation) { withTransaction(type, block) }
