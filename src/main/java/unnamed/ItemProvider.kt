package unnamed

/** foundation's `LazyLayoutItemProvider`. */
typealias ItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
