package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope

/** `LazyGridScope.item(span = span, content = content)` with a lowered composable lambda. */
fun LazyGridScope.item(span: LazyGridItemSpanScope.() -> GridItemSpan, content: Any) =
    item(span = span, content = asScopedComposable<LazyGridItemScope>(content))
