/*
 * Forwards to ModifierSupport.materialize, which resolves composed modifiers against the given
 * composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Holder of [ModifierSupport.materialize]. */
object ModifierBase {
    @JvmStatic fun withBase(c: Composer, modifier: Modifier) = ModifierSupport.materialize(c, modifier)
}
