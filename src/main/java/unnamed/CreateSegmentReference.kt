/*
 * Callable reference to SemaphoreSupport.createSegment: invoking it with an id and the previous
 * segment returns a new SemaphoreSegment built with 0 as its third argument, and one shared
 * INSTANCE is kept in the companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Number; toLong widens or truncates it, so an Int 5 becomes 5L.
        val id = (p1 as Number).toLong()
        val previous = p2 as kotlinx.coroutines.sync.SemaphoreSegment?
        return kotlinx.coroutines.sync.SemaphoreSegment(id, previous, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = CreateSegmentReference(
            2,
            SemaphoreSupport::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
