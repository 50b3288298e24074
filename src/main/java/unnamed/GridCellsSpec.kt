package unnamed

/** foundation's `GridCells.Adaptive`. */
typealias GridCellsSpec = androidx.compose.foundation.lazy.grid.GridCells.Adaptive
