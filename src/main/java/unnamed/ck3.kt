package unnamed

import androidx.room.Transactor
import kotlin.coroutines.Continuation

typealias ck3 = Transactor

fun ck3.c(continuation: Continuation<*>): Any? = awaitDone(continuation)

fun ck3.a(type: bk3, block: ll3, continuation: Continuation<*>): Any? =
    ContextSwitch.call(continuation) { withTransaction(type, block) }
