package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** `SolidColor(color)` from a packed colour. */
fun SolidFill(color: Long) = SolidColor(Color(color.toULong()))
