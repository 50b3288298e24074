package unnamed

/** A boxed position (ui's PackedVelocity): x float bits in the high 32 bits, y in the low 32. */
class OffsetValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** The sum of two packed positions, coordinate by coordinate. */
        @JvmStatic
        fun plus(a: Long, b: Long): Long = pack(
            Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt()),
            Float.fromBits(a.toInt()) + Float.fromBits(b.toInt()),
        )
    }
}
