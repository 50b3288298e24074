package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated holder of the FullscreenExit icon cache. */
object vq {
    @JvmField var f: ImageVector? = null
}
