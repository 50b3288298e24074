/*
 * invokeSuspend stores the resumed result, marks labelBits and calls CollectedSharedFlow.walk
 * again with this same object. Walk's saved locals are then read from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

// CollectedSharedFlow.walk 的续体，保存挂起点之间的局部状态
@Suppress("EXPOSED_SUPER_CLASS")
class SharedFlowCollectContinuation(
    @JvmField
    val t: CollectedSharedFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var job: CollectedSharedFlow? = null
    @JvmField
    var entry: FlowCollector<Any?>? = null
    @JvmField
    var node: SharedFlowSlot? = null
    @JvmField
    var cursor: HostBase? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var labelBits = 0

    /**
     * Keeps the resumed value and sets the sign bit of labelBits, then re-enters walk with this
     * continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is the raw stored value: the value itself on success, or the wrapped
        // failure.
        this.result = result.value
        // Int.MIN_VALUE sets only the sign bit, so the low label bits survive. For example, 1
        // becomes -2147483647.
        val bits = labelBits or Int.MIN_VALUE
        labelBits = bits
        // Re-enters walk with null as the second argument and this continuation as the third.
        return CollectedSharedFlow.walk(t, null, this)
    }
}
