package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

/**
 * The node that scrolls requested bounds into view, as case 6 sees it (foundation keeps these
 * members private): [B] its queued requests, [E] whether its animation runs, [U0] starts it.
 */
interface ContentInViewNode {
    val B: Requests
    val E: Boolean

    fun U0(velocity: Long)

    /** Whether [bounds] are already as visible as they can be. */
    fun isMaxVisible(bounds: Rect): Boolean

    /** The queue of pending requests; [i] is its [MutableVector<Any?>] of [ContentInViewRequest]s, oldest first. */
    interface Requests {
        val i: Any?
    }

    companion object {
        /** `isMaxVisible` with its defaulted size arguments ([mask]). */
        @JvmStatic
        fun T0(node: ContentInViewNode, bounds: Rect, size: Long, offset: Long, mask: Int): Boolean = node.isMaxVisible(bounds)
    }
}
