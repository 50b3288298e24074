package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Scrolls the home grid back to the top when the site, category, filters or page change. */
class ScrollResetEffect(val gridState: LazyGridState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = gridState.scrollToItem(0)
}
