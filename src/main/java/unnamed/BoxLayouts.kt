package unnamed

import androidx.compose.ui.Alignment

/** Holder of the box's measure policy (see [BoxLayout]). */
object BoxLayouts {
    @JvmStatic fun policyFor(alignment: Alignment, propagateMinConstraints: Boolean) = BoxLayout.measurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxLayout.measurePolicy(alignment, propagateMinConstraints)
}
