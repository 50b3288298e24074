package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Key

/** The key icon of the "试用与软件授权" button. */
object KeyIcons {
    @JvmStatic fun key() = Icons.Filled.Key
}
