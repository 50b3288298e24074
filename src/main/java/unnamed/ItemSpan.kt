package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** The span lambdas of the grid's header and footer items (kept by their kind): the full line. */
fun ItemSpan(kind: Int): LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
