@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.NodeCoordinator

/** Reflective access to `NodeCoordinator`'s private draw-block fields. */
internal object CoordinatorFields {
    @JvmStatic fun field(name: String) = NodeCoordinator::class.java.getDeclaredField(name).apply { isAccessible = true }
}
