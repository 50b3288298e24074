/*
 * Saved frame for RefreshFunctions.refresh. Its fields hold values that refresh keeps across a
 * suspension. Each resume records the delivered result, marks resumeLabel and calls refresh again
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

class LicenseRefreshContinuation : ContinuationImpl {
    @JvmField
    var stateHolder: Flow<Any?>? = null

    @JvmField
    var refProbe: Ref.ObjectRef<*>? = null

    @JvmField
    var resultValue: Any? = null

    @JvmField
    var resumeLabel: Int = 0

    constructor(completion: Continuation<Any?>?) : super(completion) {
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Holds the raw result, either the value or its failure wrapper, for refresh to inspect.
        this.resultValue = result.value
        // Flags the continuation as resumed before re-entering the suspending function
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return RefreshFunctions.refresh(null, this)
    }
}
