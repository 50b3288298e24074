/*
 * Wraps an ImageBitmap in a Compose canvas so drawing commands write into that bitmap.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Stateless holder, so each call returns a new canvas over the given image.
 */
object Canvases {
    fun forImage(image: ImageBitmap): Canvas = Canvas(image)
}
