package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the "搜索全部片源" button's TravelExplore icon, built once by its first use. */
object TravelExploreIconCache {
    @JvmField var travelExplore: ImageVector? = null
}
