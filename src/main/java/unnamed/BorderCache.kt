package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/** What a BorderNode keeps between draws (foundation's BorderCache): the mask image, its canvas and scope, the path. */
class BorderCache {
    var image: ImageBitmap? = null
    var canvas: Canvas? = null
    var drawScope: CanvasDrawScope? = null
    var path: Path? = null
}
