package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated holder of the ArrowForward (auto-mirrored) icon cache. */
object db0 {
    @JvmField var S: ImageVector? = null
}
