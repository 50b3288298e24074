package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** `LazyLayoutItemProvider.getKey`. */
fun LazyLayoutItemProvider.keyAt(index: Int): Any = getKey(index)
