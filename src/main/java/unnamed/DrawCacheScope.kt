package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun CacheDrawScope.density(): Float = density

/** The cache parameters (size, layout direction): the scope itself. */
val CacheDrawScope.params: CacheDrawScope
    get() = this

/** The size as two float bit patterns, width high and height low. */
fun CacheDrawScope.size(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

fun CacheDrawScope.onDraw(block: (ContentDrawScope) -> Unit): DrawResult = onDrawWithContent(block)
