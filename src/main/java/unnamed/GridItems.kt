@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** `LazyGridScope.items(count, key, contentType, itemContent)` with a lowered composable item lambda (see [asScopedComposable]). */
fun LazyGridScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any) =
    items(count, key, contentType = contentType, itemContent = uncheckedCast<@Composable LazyGridItemScope.(Int) -> Unit>(content))
