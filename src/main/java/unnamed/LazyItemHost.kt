@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** foundation's `LazyLayoutItemContentFactory`: the lazy layout's item content cache. */
internal typealias LazyItemHost = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
