/*
 * Measures a child, offsets constraints, converts dp to pixels and reports a layout, for code that
 * holds Constraints only as Any.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/** The measure-scope calls of the `Modifier.layout` lambdas, with the inline-class values boxed for Java. */
object MeasureHelpers {
    /**
     * For example, 4 dp at density 2.5 rounds to 10 px.
     */
    @JvmStatic fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    /**
     * Offsetting a max width of 100 by -16 gives 84.
     */
    @JvmStatic fun offset(constraints: Any, horizontal: Int, vertical: Int): Any = (constraints as Constraints).offset(horizontal, vertical)

    /**
     * Throws if constraints is not a Constraints.
     */
    @JvmStatic fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    @JvmStatic fun layout(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height, placementBlock = placement)
}
