package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated holder of the MyLocation and Replay10 icon caches. */
object nn1 {
    @JvmField var b: ImageVector? = null
    @JvmField var c: ImageVector? = null
}
