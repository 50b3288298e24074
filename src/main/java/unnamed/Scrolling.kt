/*
 * Forwards scroll-state remembering and the horizontal scroll modifier to ButtonSupport, exposed
 * as JVM static methods.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer

/** Third holder of scrolling (see [ButtonSupport]). */
object Scrolling {
    @JvmStatic fun rememberState(c: Composer) = ButtonSupport.rememberScroll(c)

    @JvmStatic fun horizontal(state: ScrollState) = ButtonSupport.horizontalScroll(state)
}
