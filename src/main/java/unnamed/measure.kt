package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** `MeasurePolicy.measure` with its MeasureScope receiver as the first argument (the compiled form). */
fun MeasurePolicy.measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints) =
    with(scope) { measure(measurables, constraints) }
