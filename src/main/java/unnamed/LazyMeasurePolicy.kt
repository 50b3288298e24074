package unnamed

/** foundation's `LazyLayoutMeasurePolicy`. */
typealias LazyMeasurePolicy = androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
