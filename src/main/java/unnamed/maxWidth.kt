package unnamed

import androidx.compose.ui.unit.Constraints

/** `Constraints.getMaxWidth-impl(packed)` in the callers' static form. */
fun Constraints.Companion.maxWidth(constraints: Constraints): Int = constraints.maxWidth
