package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The background modifiers (packed colours). */
object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun gradientBackground(modifier: Modifier, brush: Brush) = modifier.background(brush)
}
