package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

/** The leading magnifier of the search fields. */
object ActionIcons {
    @JvmStatic fun search() = Icons.Filled.Search
}
