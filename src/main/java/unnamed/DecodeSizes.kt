@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

object DecodeSizes {
    /** The decode size within [maxSize], width in the high 32 bits and height in the low 32. */
    fun targetSize(width: Int, height: Int, size: Size, scale: Scale, maxSize: Size): Long =
        DecodeUtils.computeDstSize(width, height, size, scale, maxSize).let { (it.first.toLong() shl 32) or (it.second.toLong() and 0xFFFFFFFFL) }

    fun scaleFactor(width: Int, height: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
}
