/*
 * Draws a material3 vector icon from a call that carries a composer and changed and default masks;
 * draw here and the other holders' methods route into icon.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 `Icon(ImageVector, contentDescription, modifier, tint)`; `default` bit 3 leaves the tint to the content colour. */
object IconView {
    /**
     * The changed mask is not read, and a null modifier becomes the empty Modifier.
     */
    @JvmStatic fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, c: Composer, changed: Int, default: Int) =
        c.runComposable {
            // Example: with default 8, tint is ignored and LocalContentColor.current is used; with
            // default 0, tint's bits are read as a packed Color.
            Icon(icon, contentDescription, modifier ?: Modifier, if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }

    /**
     * Same signature as icon and only delegates to it.
     */
    @JvmStatic fun draw(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, c: Composer, changed: Int, default: Int) =
        icon(icon, contentDescription, modifier, tint, c, changed, default)
}
