// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Keeps the values ContextProcessor.process carries across a suspension, and on resumption feeds
 * itself back into process.
 */
class ResumeContinuation(
    @JvmField val owner: ContextProcessor,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var firstItem: Boolean = false

    @JvmField
    var state: Any? = null

    @JvmField
    var key: Any? = null

    @JvmField
    var firstRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var savedContext: CoroutineContext? = null

    @JvmField
    var secondRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var entry: ContextEntry? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw result, value or failure, is stored for process to read once it re-enters.
        this.result = result.value
        // The sign bit on label marks this call as a resumption of the saved frame.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.process(false, null, this)
    }
}
