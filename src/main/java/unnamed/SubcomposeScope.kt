package unnamed

/** ui's `SubcomposeMeasureScope`. */
typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope
