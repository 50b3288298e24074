/*
 * Holds the suspended state of ChainRunner.execute: on resume it stores the outcome in result,
 * sets label's top bit and calls owner.execute with itself again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ChainContinuation(val owner: ChainRunner, completion: ContinuationImpl) : ContinuationImpl(completion) {

    var ref: Ref.ObjectRef<Any?>? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
