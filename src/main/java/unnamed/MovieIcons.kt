package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the movie-filter icon. */
object MovieIcons {
    @JvmField var movieFilter: ImageVector? = null
}
