package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.unit.Constraints

/** `LazyLayoutMeasurePolicy.measure` with its scope receiver as the first argument (the compiled form). */
fun LazyLayoutMeasurePolicy.measure(scope: LazyLayoutMeasureScope, constraints: Constraints) =
    with(scope) { measure(constraints) }
