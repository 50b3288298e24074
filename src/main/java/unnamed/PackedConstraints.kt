package unnamed

/** ui's `Constraints` (a packed Long value class). */
typealias PackedConstraints = androidx.compose.ui.unit.Constraints
