package unnamed

/** The home grid's scroll state. */
typealias ListScrollState = androidx.compose.foundation.lazy.grid.LazyGridState
