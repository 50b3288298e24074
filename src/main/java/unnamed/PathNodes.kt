/*
 * Exposes Compose's close-path node as a static field for Java callers.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Holder of `PathNode.Close`. */
object PathNodes {
    @JvmField val close = PathNode.Close
}
