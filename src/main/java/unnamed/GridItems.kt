@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** `LazyGridScope.items(count, key, contentType, itemContent)` with a lowered composable item lambda (see [asScopedComposable]). */
fun LazyGridScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any) =
    items(
        count, key, contentType = contentType,
        itemContent = if (content is ComposableLambda) { { index: Int -> content.invoke(this, index, currentComposer, 0); Unit } }
        else content as @Composable LazyGridItemScope.(Int) -> Unit
    )
