package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * kotlinx's context fold lambdas: 28 `hasCopyableElements` (any copyable element), 26 and 27 the
 * foldCopies steps (a copyable element is copied for the child, any other added as it is). Step 26
 * folds the parent's context: a copyable element that [leftover] (the added context) also holds is
 * merged with that one, which leaves [leftover], and is copied only for a [newScope].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ContextFoldStep(
    private val kind: Int,
    private val leftover: Ref.ObjectRef<CoroutineContext>? = null,
    private val newScope: Boolean = true
) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? = when (kind) {
        28 -> result as Boolean || element is CopyableThreadContextElement<*>
        26 -> result as CoroutineContext + if (element !is CopyableThreadContextElement<*>) element else {
            when (val added = leftover!!.element[element.key]) {
                null -> if (newScope) element.copyForChild() else element
                else -> {
                    leftover.element = leftover.element.minusKey(element.key)
                    element.mergeForChild(added)
                }
            }
        }
        else -> result as CoroutineContext + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
    }
}
