@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.NodeCoordinator

/** `NodeCoordinator`'s private `lastLayerDrawingWasSkipped`. */
internal var NodeCoordinator.drawDeferred: Boolean
    get() = CoordinatorFields.field("lastLayerDrawingWasSkipped").get(this) as Boolean
    set(value) { CoordinatorFields.field("lastLayerDrawingWasSkipped").set(this, value) }
