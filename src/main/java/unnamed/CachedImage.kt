/*
 * Reads an ImageBitmap's pixel config as its integer code and its backing Android bitmap.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/**
 * Returns the raw int held by the `ImageBitmapConfig` value class.
 */
fun ImageBitmap.config(): Int = config.value

val ImageBitmap.bitmap: Bitmap
    get() = asAndroidBitmap()
