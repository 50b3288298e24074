package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated holder of the Forward10 icon cache. */
object xr {
    @JvmField var a: ImageVector? = null
}
