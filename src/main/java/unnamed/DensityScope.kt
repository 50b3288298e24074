package unnamed

/** ui's `Density`. */
typealias DensityScope = androidx.compose.ui.unit.Density
