/*
 * Continuation frame for StepRunner.execute: on resume it stores the result, marks the label and
 * re-enters execute, which returns that stored result or throws a stored failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StepRunnerContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var state: StateHolder? = null

    @JvmField
    var step: StepRecord? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this frame as resumed, so the suspend state machine can tell a
        // re-entry from a first call.
        label = label or Int.MIN_VALUE
        // The null arguments are never read, because execute takes its result only from this
        // frame.
        return StepRunner.execute(null, null, this)
    }
}
