package unnamed

typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
