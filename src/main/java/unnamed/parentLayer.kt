@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.NodeCoordinator

/** `NodeCoordinator`'s private `drawBlockParentLayer`. */
internal var NodeCoordinator.parentLayer: androidx.compose.ui.graphics.layer.GraphicsLayer?
    get() = CoordinatorFields.field("drawBlockParentLayer").get(this) as androidx.compose.ui.graphics.layer.GraphicsLayer?
    set(value) { CoordinatorFields.field("drawBlockParentLayer").set(this, value) }
