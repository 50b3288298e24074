/*
 * Collects Coil's decode settings: the requested bitmap config and the Extras keys for RGB565,
 * colour space and premultiplied alpha.
 */
package unnamed

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

object DecodeExtras {
    fun bitmapConfig(options: coil3.request.Options) = options.bitmapConfig

    val shrinkMemory = Extras.Key.allowRgb565
    val colorSpace = Extras.Key.colorSpace
    val premultiplied = Extras.Key.premultipliedAlpha
}
