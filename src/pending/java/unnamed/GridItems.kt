package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

/** `LazyGridScope.items(count, key, contentType = contentType, itemContent)` with a lowered composable lambda. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, null, contentType, itemContent as @androidx.compose.runtime.Composable LazyGridItemScope.(Int) -> Unit)
