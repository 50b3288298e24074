package unnamed

/** ui's graphics `Canvas`. */
typealias CanvasRef = androidx.compose.ui.graphics.Canvas
