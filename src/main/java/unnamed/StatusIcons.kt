package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VerifiedUser

/** The licence card's icon for the activated state. */
object StatusIcons {
    @JvmStatic fun activated() = Icons.Filled.VerifiedUser
}
