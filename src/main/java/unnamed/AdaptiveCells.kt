package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** `GridCells.Adaptive(minSize)` in dp. */
fun AdaptiveCells(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)
