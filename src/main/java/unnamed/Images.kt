/*
 * Builds an ImageBitmap from a raw config int; the suppressions let it reach ImageBitmapConfig's
 * internal constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig

object Images {
    /**
     * Nothing here checks config, so it must already be one of ImageBitmapConfig's int values.
     */
    fun createImage(width: Int, height: Int, config: Int): ImageBitmap = ImageBitmap(width, height, ImageBitmapConfig(config))
}
