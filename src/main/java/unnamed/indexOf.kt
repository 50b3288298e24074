package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** `LazyLayoutItemProvider.getIndex`. */
fun LazyLayoutItemProvider.indexOf(key: Any?): Int = getIndex(key!!)
