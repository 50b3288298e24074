/*
 * Forwards a surface call, with every argument unchanged, to Cards.card.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Holder of the plain surface (see [Cards.card]). */
object SurfaceSupport {
    /**
     * changed and default are Compose's change and default-argument masks, passed through as
     * given.
     */
    @JvmStatic fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, c: Composer, changed: Int, default: Int
    ) = Cards.card(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, c, changed, default)
}
