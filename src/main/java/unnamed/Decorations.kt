package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/** Holder of the brush background and the text button (see [Backgrounds], [Buttons]). */
object Decorations {
    @JvmStatic fun background(modifier: Modifier, brush: Brush) = Backgrounds.gradientBackground(modifier, brush)

    @JvmStatic fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, d: Any?, content: Any, c: Composer, changed: Int, default: Int) =
        Buttons.textButton(onClick, modifier, enabled, a, b, d, content, c, changed, default)
}
