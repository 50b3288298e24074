// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Frame for SuspendingAction.perform: saved holds a value kept across suspension, and resuming
 * re-enters perform with this frame.
 */
class StateContinuation(
    @JvmField val owner: SuspendingAction,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var saved: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of label flags the re-entry as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.perform(null, this)
    }
}
