package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** `LazyLayoutItemProvider.itemCount` as a getter call. */
fun LazyLayoutItemProvider.itemCount() = itemCount
