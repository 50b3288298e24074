package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to a no-argument view-model method (kind 3: `closeDetail`). */
class BoundReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = (boundReceiver as PlayerViewModel).closeDetail()
}
