package unnamed

import kotlin.math.min

object Sizes {
    /** The smaller side of a size packed as two float bit patterns. */
    fun minDimension(size: Long): Float = min(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}
