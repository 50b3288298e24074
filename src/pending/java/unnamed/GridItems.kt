package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** `LazyGridScope.items(count, key, contentType = contentType, itemContent)` with a lowered composable lambda (see [asScopedComposable]). */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(
        count, key, null, contentType,
        if (itemContent is ComposableLambda) { { index: Int -> itemContent.invoke(this, index, currentComposer, 0); Unit } }
        else itemContent as @Composable LazyGridItemScope.(Int) -> Unit
    )
