/*
 * Adapts compose ui's measure and intrinsic callbacks for a node written in Java. Each
 * receiver-style override calls a plain abstract method that takes the scope as its first
 * argument. Constraints arrive as their raw long, and intrinsic measurables arrive as Measurable.
 * Subclasses implement only the five abstract methods. The overrides must stay as thin forwarders,
 * so layout calls reach them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Base of a layout and semantics node written in Java (ScrollLayoutModifier): compose ui's measure
 * and intrinsic calls, whose JVM names Java cannot declare, are handed to the plain forms below.
 */
abstract class ScrollNodeBase : ModifierNode(), LayoutModifierNode, SemanticsModifierNode {
    /**
     * constraints is the packed long of a Constraints value. Constraints(constraints) rebuilds it
     * for use with compose's helpers.
     */
    abstract fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    /**
     * The intrinsic methods receive the cross-axis size that layout passes in: a height for widths
     * and a width for heights.
     */
    abstract fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: Measurable, height: Int): Int

    abstract fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: Measurable, height: Int): Int

    abstract fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: Measurable, width: Int): Int

    abstract fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: Measurable, width: Int): Int

    /**
     * Passes constraints.value so Java sees a primitive long in place of the inline class.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)

    /**
     * The cast narrows IntrinsicMeasurable to Measurable. A layout that passes anything else makes
     * it throw ClassCastException before the subclass runs.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        minIntrinsicWidth(this, measurable as Measurable, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        maxIntrinsicWidth(this, measurable as Measurable, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        minIntrinsicHeight(this, measurable as Measurable, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        maxIntrinsicHeight(this, measurable as Measurable, width)
}
