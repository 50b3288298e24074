@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.NodeCoordinator

/** `NodeCoordinator`'s private `drawBlockCanvas`. */
internal var NodeCoordinator.canvas: androidx.compose.ui.graphics.Canvas?
    get() = CoordinatorFields.field("drawBlockCanvas").get(this) as androidx.compose.ui.graphics.Canvas?
    set(value) { CoordinatorFields.field("drawBlockCanvas").set(this, value) }
