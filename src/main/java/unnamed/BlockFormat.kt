package unnamed

/** The WAV block layout SeekTable seeks by: bytes per block and blocks per second. */
class BlockFormat(@JvmField val blockSize: Int, @JvmField val rateHz: Int)
