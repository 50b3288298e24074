package unnamed

typealias RectangleOutline = androidx.compose.ui.graphics.Outline.Rectangle
