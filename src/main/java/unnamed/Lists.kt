/*
 * Calls LazyColumn with its arguments in a different order, fills each null argument with the
 * LazyColumn default, and casts the content lambda to a LazyListScope receiver.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** foundation `LazyColumn`, with its flags first; `false` is the reverse layout. */
object Lists {
    @JvmStatic fun lazyColumn(
        changed: Int, default: Int, state: LazyListState?, verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        c: Composer, flingBehavior: FlingBehavior?, modifier: Modifier?, overscroll: Any?, padding: PaddingValues?, content: (Any?) -> Unit, reverseLayout: Boolean
    ) = c.runComposable {
        // A null state is replaced by rememberLazyListState, which remembers it at this call site
        // so it survives recomposition; the literal true enables user scrolling.
        LazyColumn(
            modifier ?: Modifier, state ?: rememberLazyListState(), padding ?: PaddingValues(), reverseLayout,
            verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(), true, content = uncheckedCast<LazyListScope.() -> Unit>(content)
        )
    }
}
