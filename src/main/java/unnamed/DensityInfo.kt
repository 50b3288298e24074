package unnamed

/** The screen density with its font scale. */
typealias DensityInfo = androidx.compose.ui.unit.Density
