@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Room's database as the transaction body of [SuspendLambdaDispatch] case 2 sees it. */
typealias LockOwner = RoomDatabase

/** The invalidation tracker, whose triggers are synced before a write transaction and refreshed after it. */
fun LockOwner.acquireGate(): InvalidationTracker = invalidationTracker

val InvalidationTracker.token: InvalidationTracker get() = this

val InvalidationTracker.waiter: InvalidationTracker get() = this

@Suppress("UNCHECKED_CAST")
fun InvalidationTracker.await(continuation: Continuation<*>): Any? =
    suspend { sync() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

fun InvalidationTracker.release() = refreshAsync()
