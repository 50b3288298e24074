package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** stdlib `CombinedContext.writeReplace`'s fold step: stores each element at the next index. */
object CombinedContexts {
    @JvmStatic fun storeElement(elements: Array<CoroutineContext>, index: Ref.IntRef, unit: Unit, element: CoroutineContext.Element) {
        elements[index.element++] = element
    }
}
