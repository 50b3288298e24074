/*
 * Implements the scope that BoxWithConstraints content sees. It converts its pixel constraints to
 * Dp with the given density and hands box alignment to BoxScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** foundation-layout's package-private `BoxWithConstraintsScopeImpl`: the box scope of one set of constraints. */
class ConstrainedScope(private val density: Density, override val constraints: Constraints) :
    BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    /**
     * Minimums are always finite, so they convert without a bounds check.
     */
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    /**
     * Unbounded maximums become Dp.Infinity; for example, a maxWidth of 720 px at density 2 gives
     * 360 dp.
     */
    override val maxWidth: Dp get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
