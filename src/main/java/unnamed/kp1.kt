package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated holder of the MoreHoriz icon cache. */
object kp1 {
    @JvmField var a: ImageVector? = null
}
