/*
 * Wraps material3 MaterialTheme for callers that pass a composer and flag ints.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

/** material3 `MaterialTheme(colorScheme, shapes, typography, content)`. */
object Themes {
    /**
     * content goes through asComposable and is drawn under the given colour scheme, shapes and
     * typography.
     */
    @JvmStatic fun materialTheme(colors: ColorScheme, shapes: Shapes, typography: Typography, content: Any, c: Composer, changed: Int, default: Int) =
        c.runComposable { MaterialTheme(colors, shapes, typography, asComposable(content)) }
}
