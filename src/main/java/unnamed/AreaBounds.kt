package unnamed

/** ui-geometry's Rect. */
typealias AreaBounds = androidx.compose.ui.geometry.Rect
