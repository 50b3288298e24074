/*
 * Gives Room's InvalidationTracker two aliases of itself and lets code that holds only a raw
 * continuation run the tracker's suspending sync.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.InvalidationTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

val InvalidationTracker.token: InvalidationTracker get() = this

val InvalidationTracker.waiter: InvalidationTracker get() = this

/**
 * Returns sync's result, or the suspended marker while it waits.
 */
@Suppress("UNCHECKED_CAST")
fun InvalidationTracker.await(continuation: Continuation<*>): Any? =
    suspend { sync() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

