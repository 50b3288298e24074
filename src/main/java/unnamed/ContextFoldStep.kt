package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * kotlinx's context fold lambdas: 28 `hasCopyableElements` (any copyable element), 26 and 27 the
 * foldCopies steps (a copyable element is copied for the child, any other added as it is).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ContextFoldStep(private val kind: Int) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? = when (kind) {
        28 -> result as Boolean || element is CopyableThreadContextElement<*>
        else -> result as CoroutineContext + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
    }
}
