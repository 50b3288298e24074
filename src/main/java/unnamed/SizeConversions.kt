package unnamed

import androidx.compose.ui.geometry.Size

object SizeConversions {
    /** An int size (width high, height low) as a float Size. */
    fun toSize(intSize: Long): Size = Size((intSize shr 32).toInt().toFloat(), intSize.toInt().toFloat())
}
