/*
 * Republishes the setters and alignments of LayoutAnchors under this object's own names and adds
 * CenterStart, so callers reading these fields get the same instances LayoutAnchors holds.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Holder of the layout-node setters, alignments and the box scope (see [LayoutAnchors]). */
object LayoutSupport {
    @JvmField val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
    @JvmField val setLocalMap = LayoutAnchors.setLocals
    @JvmField val setKeyHash = LayoutAnchors.setKeyHash
    @JvmField val setModifier = LayoutAnchors.setModifier
    @JvmField val centerAlignment = LayoutAnchors.center
    @JvmField val boxAlignment = LayoutAnchors.topStart
    @JvmField val centerHorizontally = LayoutAnchors.centerHorizontally
    @JvmField val sideAlignment = Alignment.CenterStart
    /**
     * boxScope is this object itself, so code that takes the box scope from here and calls align
     * reaches the method below, which delegates to LayoutAnchors' helper.
     */
    @JvmField val boxScope: LayoutSupport = this

    fun align(modifier: Modifier, alignment: Alignment) = LayoutAnchors.boxScope.align(modifier, alignment)
}
