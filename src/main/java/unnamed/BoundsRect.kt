package unnamed

typealias BoundsRect = androidx.compose.ui.geometry.Rect
