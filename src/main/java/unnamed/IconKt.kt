/*
 * Forwards icon drawing calls unchanged to IconView.icon.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of [IconView.icon]. */
object IconKt {
    /**
     * Every argument, including the changed and default masks, passes straight through, so bit 3
     * of default still picks the content colour.
     */
    @JvmStatic fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, c: Composer, changed: Int, default: Int) =
        IconView.icon(icon, contentDescription, modifier, tint, c, changed, default)
}
