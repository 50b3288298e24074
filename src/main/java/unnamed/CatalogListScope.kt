package unnamed

/** The home grid's content scope. */
typealias CatalogListScope = androidx.compose.foundation.lazy.grid.LazyGridScope
