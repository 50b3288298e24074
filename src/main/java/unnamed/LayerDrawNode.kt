package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** A layer whose draw block DispatchFunction's default branch runs (compose ui's GraphicsLayerOwnerLayer). */
interface LayerDrawNode {
    val drawBlock: ((Canvas, GraphicsLayer) -> Unit)?
}
