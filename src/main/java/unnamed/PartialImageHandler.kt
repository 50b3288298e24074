package unnamed

import android.graphics.ImageDecoder

/** Stops decoding at the first error in a partial image. */
class PartialImageHandler : ImageDecoder.OnPartialImageListener {
    override fun onPartialImage(exception: ImageDecoder.DecodeException) = false
}
