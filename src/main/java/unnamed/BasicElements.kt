/*
 * Static helpers: the filled live-TV icon and a foundation Spacer composed through runComposable.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** foundation `Spacer(modifier)`, and the live-TV icon. */
object BasicElements {
    @JvmStatic fun liveIcon() = Icons.Filled.LiveTv

    /**
     * The modifier alone sets the spacer's size; the Spacer draws nothing.
     */
    @JvmStatic fun spacer(c: Composer, modifier: Modifier) = c.runComposable { Spacer(modifier) }
}
