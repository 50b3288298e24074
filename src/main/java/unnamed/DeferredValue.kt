package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred

/** `Deferred.await`, made with the caller's continuation. */
fun Deferred<*>.await(continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { await() }
