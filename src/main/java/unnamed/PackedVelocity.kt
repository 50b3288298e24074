package unnamed

import androidx.compose.ui.unit.Velocity

/** A fling velocity packed in a Long (x in the high 32 bits, y in the low), as [ScrollableNestedScrollConnection] hands it on. */
class PackedVelocity(val value: Long) {
    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun pack(velocity: Velocity): Long = pack(velocity.x, velocity.y)

        @JvmStatic
        fun velocity(value: Long) = Velocity(Float.fromBits((value ushr 32).toInt()), Float.fromBits(value.toInt()))

        /** [a] less [b], component by component. */
        @JvmStatic
        fun subtract(a: Long, b: Long): Long = pack(velocity(a) - velocity(b))
    }
}
