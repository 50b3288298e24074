package unnamed

/** ui's `LayoutDirection`. */
typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
