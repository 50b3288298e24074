package unnamed

typealias u32 = androidx.compose.ui.layout.LayoutCoordinates
