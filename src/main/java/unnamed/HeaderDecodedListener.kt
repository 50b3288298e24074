/*
 * Configures an ImageDecoder once the image header is known, using the decode options held by
 * target. It computes a target size and scales the decoder output to it. It records in
 * sizeAdjusted whether the image was scaled down. It then sets the allocator, memory policy,
 * colour space and premultiplication.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import coil3.size.Precision
import coil3.size.Size
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class HeaderDecodedListener(
    val target: DecoderOptionsOwner,
    val sizeAdjusted: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {

    /**
     * Scales the decoded image to the requested size and applies the allocation, memory,
     * colour space and premultiplication options.
     */
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val size = info.size
        val imageWidth = size.width
        val imageHeight = size.height
        val decode = target
        val options = decode.options
        val network = options.size
        val disk = options.scale
        val dp = OptionExtras.read(options, RequestExtras.maxSize) as Size
        // targetSize packs its result into one Long, with the width in the upper 32 bits and the
        // height in the lower 32.
        val useMemoryCache = DecodeSizes.targetSize(imageWidth, imageHeight, network, disk, dp)
        val width = (useMemoryCache shr 32).toInt()
        val h = (useMemoryCache and 0xFFFFFFFFL).toInt()
        // Images with a non-positive dimension, or whose size already matches the target, keep
        // their size and leave sizeAdjusted untouched.
        if (imageWidth > 0 && imageHeight > 0 && (imageWidth != width || imageHeight != h)) {
            val memory = DecodeSizes.scaleFactor(imageWidth, imageHeight, width, h, decode.options.scale)
            val s = memory < 1.0
            sizeAdjusted.element = s
            // Downscaling is always applied, and scaling up only when precision is EXACT. For
            // example, a 4000x3000 image with a factor of 0.25 gets a 1000x750 target.
            if (s || decode.options.precision === Precision.EXACT) {
                decoder.setTargetSize((imageWidth * memory).roundToInt(), (memory * imageHeight).roundToInt())
            }
        }
        decoder.setOnPartialImageListener(PartialImageHandler())
        val diskCachePolicy = decode.options
        // 3 and 1 are ImageDecoder.ALLOCATOR_HARDWARE and ALLOCATOR_SOFTWARE, so hardware memory
        // is used only when the requested config is HARDWARE.
        decoder.allocator = if (DecodeExtras.bitmapConfig(diskCachePolicy) === Bitmap.Config.HARDWARE) 3 else 1
        decoder.memorySizePolicy = if (OptionExtras.read(diskCachePolicy, DecodeExtras.shrinkMemory) as Boolean) 0 else 1
        val colorSpaceKey = DecodeExtras.colorSpace
        if (OptionExtras.read(diskCachePolicy, colorSpaceKey) as ColorSpace? != null) {
            decoder.setTargetColorSpace(OptionExtras.read(diskCachePolicy, colorSpaceKey) as ColorSpace)
        }
        decoder.isUnpremultipliedRequired = !(OptionExtras.read(diskCachePolicy, DecodeExtras.premultiplied) as Boolean)
    }
}
