@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Suspension frame for FaceRecognitionManagerAlias.authenticate. It keeps config, session and
 * trialFlag across suspension.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class AuthCheckContinuation : ContinuationImpl {
    @JvmField
    var config: AuthConfig? = null

    @JvmField
    var session: AuthSession? = null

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
        return FaceRecognitionManagerAlias.authenticate(null, null, null, null, this)
    }
}
