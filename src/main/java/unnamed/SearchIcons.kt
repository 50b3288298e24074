package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep

/** The icon of the "清空搜索记录" button. */
object SearchIcons {
    @JvmStatic fun clearHistory() = Icons.Filled.DeleteSweep
}
