/*
 * Exposes BoxWithConstraints as a static call that takes the Composer and changed flags
 * explicitly, with the content passed through asScopedComposable.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** foundation `BoxWithConstraints(modifier, contentAlignment, content)`. */
object Containers {
    @JvmStatic fun container(modifier: Modifier?, alignment: Alignment?, content: Any, c: Composer, changed: Int) = c.runComposable {
        // A null modifier or alignment falls back to Modifier and TopStart.
        BoxWithConstraints(modifier ?: Modifier, alignment ?: Alignment.TopStart, content = asScopedComposable<BoxWithConstraintsScope>(content))
    }
}
