package unnamed

typealias GraphicsLayerRef = androidx.compose.ui.graphics.layer.GraphicsLayer
