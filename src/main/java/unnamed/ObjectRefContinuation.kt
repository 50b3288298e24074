/*
 * Holds the state of a suspended CacheLoader.load call between resumptions. When resumed, it
 * stores the incoming result, marks the flags and calls load again with itself, so load continues
 * from the saved fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ObjectRefContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner: ObjectRefOwner? = null
    var ref: Ref.ObjectRef<*>? = null
    var pendingResult: Result<Any?> = Result.success(null)
    var resultFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        pendingResult = result
        // Only the top bit is set here; the lower bits keep whatever load stored before
        // suspending.
        resultFlags = resultFlags or Int.MIN_VALUE
        return CacheLoader.load(null, this)
    }
}
