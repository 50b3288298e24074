/*
 * Builds a top-to-bottom gradient brush from the app's own colour values.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

/** `Brush.verticalGradient(colors)`. */
object BrushFactory {
    @JvmStatic fun verticalGradient(colors: List<ColorValue>): Brush = Brush.verticalGradient(colors.map { it.color() })
}
