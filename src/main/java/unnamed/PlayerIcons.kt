package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of the lock and manage-search icon caches, and the skip-next and play icons. */
object PlayerIcons {
    @JvmField var lock: ImageVector? = null
    @JvmField var manageSearch: ImageVector? = null

    @JvmStatic fun skipNext() = Icons.Filled.SkipNext
    @JvmStatic fun playArrow() = Icons.Filled.PlayArrow
}
