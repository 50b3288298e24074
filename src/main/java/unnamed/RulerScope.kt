package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Ruler

fun androidx.compose.ui.layout.RulerScope.provide(ruler: Ruler, value: Int) = ruler.provides(value.toFloat())

/** The coordinates' size, width in the high 32 bits and height in the low 32 bits. */
fun LayoutCoordinates.packedSize(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
