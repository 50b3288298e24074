package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of the ArrowForward (auto-mirrored) icon cache. */
object ArrowForwardIconCache {
    @JvmField var arrowForward: ImageVector? = null
}
