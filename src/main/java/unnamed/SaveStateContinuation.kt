/*
 * Holds the state of a suspended CacheOps.saveState call, keeping ref and owner between
 * resumptions. On resume it stores the outcome in result, sets label's top bit and re-enters
 * saveState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SaveStateContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var ref: Ref.ObjectRef<Any?>? = null

    var owner: SaveStateOwner? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return CacheOps.saveState(null, null, this)
    }
}
