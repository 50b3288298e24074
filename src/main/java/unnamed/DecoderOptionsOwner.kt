package unnamed

/**
 * The decoder whose options HeaderDecodedListener applies, as Coil's StaticImageDecoder (which
 * keeps its options private).
 */
interface DecoderOptionsOwner {
    val options: coil3.request.Options
}
