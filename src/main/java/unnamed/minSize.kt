package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Dp

/** `GridCells.Adaptive`'s private `minSize`. */
val GridCells.Adaptive.minSize: Dp
    get() = Dp(GridCells.Adaptive::class.java.getDeclaredField("minSize").apply { isAccessible = true }.getFloat(this))
