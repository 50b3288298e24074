package unnamed

import androidx.compose.ui.unit.Constraints

/** The constraints as the callers pass them on (the unboxed value in the compiled form). */
val Constraints.packed: Constraints get() = this
