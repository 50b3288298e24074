@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Suspension frame for MouseSelectionGesture.authenticate. It keeps config, session and
 * trialFlag across suspension.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class MouseSelectionContinuation : ContinuationImpl {
    @JvmField
    var config: MouseSelectionObserver? = null

    @JvmField
    var session: ClicksCounter? = null

    @JvmField
    var trialFlag: Ref.BooleanRef? = null

    @JvmField
    var resultValue: Any? = null

    @JvmField
    var resumeLabel: Int = 0

    constructor(completion: Continuation<Any?>?) : super(completion) {
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result.value
        // Flags the continuation as resumed before re-entering the suspending function
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        // On re-entry all four arguments are null, and only this frame carries the state.
        return MouseSelectionGesture.authenticate(null, null, null, null, this)
    }
}
