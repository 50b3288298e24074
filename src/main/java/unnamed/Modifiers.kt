/*
 * Forwards to ModifierSupport.materialize with the same composer and modifier, for callers that
 * look it up here.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Second holder of [ModifierSupport.materialize]. */
object Modifiers {
    @JvmStatic fun materialize(c: Composer, modifier: Modifier) = ModifierSupport.materialize(c, modifier)
}
