package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A colour packed in a Long, as the lowered UI passes it; `ColorValue(packed)` is the boxed colour
 * (`Color.box-impl`), and the companion holds the packed constants and `withAlpha`.
 */
class ColorValue(@JvmField val value: Long) {
    fun color() = Color(value.toULong())

    companion object {
        @JvmField val black: Long = Color.Black.value.toLong()
        @JvmField val white: Long = Color.White.value.toLong()
        @JvmField val transparent: Long = Color.Transparent.value.toLong()
        @JvmField val BLACK = black
        @JvmField val WHITE = white
        @JvmField val TRANSPARENT = transparent
        /** Read where the lowered UI touched `Color.Companion` before using a colour; nothing uses its value. */
        @JvmField val INIT = 0

        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
