package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated holder of the LockOpen icon cache. */
object uo1 {
    @JvmField var c: ImageVector? = null
}
