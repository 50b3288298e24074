package unnamed

/** foundation-layout's `Arrangement.Horizontal`. */
typealias HorizontalSpacing = androidx.compose.foundation.layout.Arrangement.Horizontal
