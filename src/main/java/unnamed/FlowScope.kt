package unnamed

import androidx.room.Transactor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Room's connection with transactions, as the transaction body of [SuspendLambdaDispatch] case 2 sees it. */
typealias FlowScope = Transactor

@Suppress("UNCHECKED_CAST")
fun FlowScope.collectWith(type: ScopeKey?, block: BlockAdapter, continuation: Continuation<*>): Any? =
    suspend { withTransaction(type!!, block) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun FlowScope.awaitDone(continuation: Continuation<*>): Any? =
    suspend { inTransaction() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
