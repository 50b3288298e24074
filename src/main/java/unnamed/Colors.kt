/*
 * Converts Compose colours to and from their packed Long form.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Colours as their packed values. */
object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()

    /**
     * Unpacks the colour, replaces only its alpha, and packs it again.
     */
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
