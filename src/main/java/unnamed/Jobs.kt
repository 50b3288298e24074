/*
 * Three coroutine calls made usable from code that passes continuations explicitly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** kotlinx.coroutines calls in their compiled form, made with the caller's continuation. */
object Jobs {
    /**
     * Suspends until job completes, through ContextSwitch.call with the given continuation.
     */
    @JvmStatic
    fun join(job: Job, continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { job.join() }

    /**
     * A context with no Job counts as active.
     */
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive

    /**
     * A delay of zero or fewer millis returns at once.
     */
    @JvmStatic
    fun sleep(millis: Long, continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { delay(millis) }
}
