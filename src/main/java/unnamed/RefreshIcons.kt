package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh

/** The refresh arrow of the live tab's refresh buttons. */
object RefreshIcons {
    @JvmStatic fun refresh() = Icons.Filled.Refresh
}
