package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/** `Brush.linearGradient(colors, start, end)` with packed offsets. */
fun LinearGradientBrush(start: Long, end: Long, colors: List<ColorValue>): Brush =
    Brush.linearGradient(colors.map { it.color() }, Offset(start), Offset(end))
