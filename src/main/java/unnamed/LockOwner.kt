@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The invalidation tracker, whose triggers are synced before a write transaction and refreshed after it. */
fun RoomDatabase.acquireGate(): InvalidationTracker = invalidationTracker

val InvalidationTracker.token: InvalidationTracker get() = this

val InvalidationTracker.waiter: InvalidationTracker get() = this

@Suppress("UNCHECKED_CAST")
fun InvalidationTracker.await(continuation: Continuation<*>): Any? =
    suspend { sync() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

fun InvalidationTracker.release() = refreshAsync()
