package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

/** The trailing chevron of the "简介" and "全部记录" links. */
object ChevronIcons {
    @JvmStatic fun chevronRight() = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
