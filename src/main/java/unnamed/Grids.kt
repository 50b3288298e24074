/*
 * Calls LazyVerticalGrid and fills null arguments with defaults: Modifier, a remembered grid
 * state, empty padding and the default fling behaviour.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** foundation `LazyVerticalGrid`; the flag `false` is the reverse layout (the grid stays scrollable). */
object Grids {
    /**
     * reverseLayout goes to the grid as given, and user scrolling is always enabled, whatever the
     * other arguments say.
     */
    @JvmStatic fun lazyGrid(
        cells: GridCells, modifier: Modifier?, state: LazyGridState?, padding: PaddingValues?, verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal, flingBehavior: FlingBehavior?, reverseLayout: Boolean, overscroll: Any?,
        content: (Any?) -> Unit, c: Composer, changed: Int
    ) = c.runComposable {
        // A null state is replaced by rememberLazyGridState in this composition, so the scroll
        // position lives only as long as this call site; pass a state to keep it elsewhere. The
        // content lambda is cast unchecked to LazyGridScope.() -> Unit, so it must have that
        // shape.
        LazyVerticalGrid(
            cells, modifier ?: Modifier, state ?: rememberLazyGridState(), padding ?: PaddingValues(), reverseLayout,
            verticalArrangement, horizontalArrangement, flingBehavior ?: ScrollableDefaults.flingBehavior(), true, content = uncheckedCast<LazyGridScope.() -> Unit>(content)
        )
    }
}
