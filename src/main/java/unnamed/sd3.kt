package unnamed

import kotlin.coroutines.Continuation

/** The provider that shows a text context menu for a node, in its compiled form. */
interface sd3 {
    fun a(node: yd3, continuation: Continuation<*>): Any?
}
