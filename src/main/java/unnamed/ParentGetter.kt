/*
 * Function-reference object that maps a ViewParent to its own parent, shared as PARENT_GETTER.
 */
package unnamed

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

class ParentGetter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val PARENT_GETTER = ParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }

    override fun invoke(view: Any?): Any? {
        // A null or non-ViewParent argument makes the cast throw.
        return (view as ViewParent).parent
    }
}
