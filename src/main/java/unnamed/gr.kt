package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated holder of the Fullscreen icon cache. */
object gr {
    @JvmField var k: ImageVector? = null
}
