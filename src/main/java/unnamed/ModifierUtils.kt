/*
 * Forwards to ModifierSupport.materialize with the same composer and modifier, for callers that
 * look it up here.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Fourth holder of [ModifierSupport.materialize]. */
object ModifierUtils {
    @JvmStatic fun materialize(c: Composer, modifier: Modifier) = ModifierSupport.materialize(c, modifier)
}
