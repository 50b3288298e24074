package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

typealias CachedImage = ImageBitmap

fun ImageBitmap.config(): Int = config.value

val ImageBitmap.bitmap: Bitmap
    get() = asAndroidBitmap()
