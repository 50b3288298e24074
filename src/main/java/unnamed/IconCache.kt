package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the key icon. */
object IconCache {
    @JvmField var keyIcon: ImageVector? = null
    @JvmField var closeIcon: ImageVector? = null
}
