package unnamed

import androidx.compose.ui.graphics.Color

/** Colours packed in a Long, as the lowered UI passes them; `ColorValue(packed)` boxes one. */
object ColorValue {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    operator fun invoke(packed: Long) = Boxed(packed)

    /** A boxed packed colour. */
    class Boxed(@JvmField val value: Long) {
        fun color() = Color(value.toULong())
    }
}
