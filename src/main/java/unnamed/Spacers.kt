/*
 * Forwards spacer calls unchanged to BasicElements.spacer as a static call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Second holder of [BasicElements.spacer]. */
object Spacers {
    @JvmStatic fun spacer(c: Composer, modifier: Modifier) = BasicElements.spacer(c, modifier)
}
