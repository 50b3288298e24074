package unnamed

/** A pointer position (a boxed packed offset). */
typealias PointerPosition = androidx.compose.ui.geometry.Offset
