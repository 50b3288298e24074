package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of the lock and manage-search icon caches, and the skip-next and play icons. */
object PlayerIcons {
    @JvmField var a: ImageVector? = null
    @JvmField var b: ImageVector? = null

    @JvmStatic fun B() = Icons.Filled.SkipNext
    @JvmStatic fun z() = Icons.Filled.PlayArrow
}
