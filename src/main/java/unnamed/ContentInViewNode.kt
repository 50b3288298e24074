package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

/**
 * The node that scrolls requested bounds into view, as case 6 sees it (foundation keeps these
 * members private): [requests] its queued requests, [isAnimationRunning] whether its animation runs, [launchAnimation] starts it.
 */
interface ContentInViewNode {
    val requests: Requests
    val isAnimationRunning: Boolean

    fun launchAnimation(velocity: Long)

    /** Whether [bounds] are already as visible as they can be. */
    fun isMaxVisible(bounds: Rect): Boolean

    /** The queue of pending requests; [vector] is its [MutableVector<Any?>] of [ContentInViewRequest]s, oldest first. */
    interface Requests {
        val vector: Any?
    }

    companion object {
        /** `isMaxVisible` with its defaulted size arguments ([mask]). */
        @JvmStatic
        fun isMaxVisible(node: ContentInViewNode, bounds: Rect, size: Long, offset: Long, mask: Int): Boolean = node.isMaxVisible(bounds)
    }
}
