package unnamed

/** foundation's `LazyLayoutItemProvider` (the item content factory's provider; SwitchLambda2 case 20). */
typealias LazyItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
