/*
 * Holds the state of a suspended LicenseManager.applyConfig call. On each resume it saves the
 * result, sets the top flag bit and calls applyConfig again with itself, so the saved fields carry
 * the work forward.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SyncStateContinuation(
    val owner: LicenseManager,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var first: Any? = null
    var second: Any? = null
    var source: ServerConfig? = null
    var count: Int = 0
    var offset: Int = 0
    var pendingResult: Result<Any?> = Result.success(null)
    var resultFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        pendingResult = result
        resultFlags = resultFlags or Int.MIN_VALUE
        return owner.applyConfig(null, this)
    }
}
