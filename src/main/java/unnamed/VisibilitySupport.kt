/*
 * Bridges calls that pass a composer explicitly to Compose's AnimatedVisibility, running it inside
 * that composer.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** animation `AnimatedVisibility(visible, modifier, enter, exit, label, content)`. */
object VisibilitySupport {
    /**
     * A null label becomes "AnimatedVisibility", and the untyped content is cast to a composable
     * scoped to AnimatedVisibilityScope.
     */
    @JvmStatic fun AnimatedVisibility(visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any, c: Composer, changed: Int) =
        c.runComposable { AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility", asScopedComposable<AnimatedVisibilityScope>(content)) }
}
