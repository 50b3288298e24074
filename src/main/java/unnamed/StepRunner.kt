@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation

/**
 * The owner of the suspend function StepRunnerContinuation re-enters, in its compiled form. The library function
 * is not identified, so the owner is bare: a resumed frame hands back the value it was resumed with
 * (the raw value the frame stores: a failure is thrown).
 */
object StepRunner {
    fun execute(state: StateHolder?, step: StepRecord?, continuation: Continuation<Any?>): Any? =
        Result<Any?>((continuation as? StepRunnerContinuation)?.result).getOrThrow() ?: Unit
}
