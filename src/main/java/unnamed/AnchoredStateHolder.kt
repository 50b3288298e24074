@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package unnamed

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State

/**
 * material3's (internal) AnchoredDraggableState of a sheet: its current value as a state, its
 * anchors as a map, and canChangeTo (confirmValueChange).
 */
class AnchoredStateHolder(private val sheet: androidx.compose.material3.SheetState) {
    @JvmField val currentValueState: State<SheetValue> = object : State<SheetValue> {
        override val value get() = sheet.anchoredDraggableState.currentValue
    }
    val canChangeTo: (SheetValue) -> Boolean get() = sheet.anchoredDraggableState.confirmValueChange

    fun getAnchors() = sheet.anchoredDraggableState.anchors.let { anchors ->
        Anchors(SheetValue.entries.filter { anchors.hasAnchorFor(it) }.associateWith { anchors.positionOf(it) })
    }

    /** The anchors by sheet value. */
    class Anchors(@JvmField val anchorMap: Map<SheetValue, Float>)
}
