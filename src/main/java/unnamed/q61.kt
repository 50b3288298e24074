package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated holder of [IconView.icon]. */
object q61 {
    @JvmStatic fun a(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, c: Composer, changed: Int, default: Int) =
        IconView.icon(icon, contentDescription, modifier, tint, c, changed, default)
}
