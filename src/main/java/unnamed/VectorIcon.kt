package unnamed

/** A vector icon. */
typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
