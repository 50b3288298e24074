package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of the MyLocation and Replay10 icon caches. */
object PlayerIconCache {
    @JvmField var myLocation: ImageVector? = null
    @JvmField var replay10: ImageVector? = null
}
