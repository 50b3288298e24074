package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Third holder of the layout-node setters and alignments (see [LayoutAnchors]), and the default shape. */
object LayoutNodeSetters {
    @JvmField val setMeasurePolicy = LayoutAnchors.setMeasurePolicy
    @JvmField val setLocals = LayoutAnchors.setLocals
    @JvmField val setKeyHash = LayoutAnchors.setKeyHash
    @JvmField val setModifier = LayoutAnchors.setModifier
    @JvmField val centerVertically = LayoutAnchors.centerVertically
    @JvmField val start = LayoutAnchors.start

    /** The default rounded shape of [LayoutDefaults]. */
    @JvmField val shape = RoundedCornerShape(12.dp)
}
