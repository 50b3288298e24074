package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

/** The back arrow of the back buttons. */
object NavIcons {
    @JvmStatic fun back() = Icons.AutoMirrored.Filled.ArrowBack
}
