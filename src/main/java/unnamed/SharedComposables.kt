/*
 * Bridges lowered call sites to two foundation composables. Each method runs its body through
 * Composer.runComposable and casts the untyped content back to a composable lambda. ProvideLocal
 * wraps CompositionLocalProvider, and ItemGrid rebuilds LazyVerticalGrid's typed arguments from
 * loosely typed values.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier

/** `CompositionLocalProvider(value, content)`, and foundation `LazyVerticalGrid` as its restart lambda calls it again. */
object SharedComposables {
    /**
     * The changed flags are not passed on, and the provided value is in scope only for content.
     */
    @JvmStatic fun ProvideLocal(value: ProvidedValue<*>, content: Any, c: Composer, changed: Int) =
        c.runComposable { CompositionLocalProvider(value, content = asComposable(content)) }

    /** The captured grid values are told apart by their types. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ItemGrid(
        changed: Int, changed1: Int, actions: Any?, style: Any?, layout: Any?, c: Composer, source: Any?, modifier: Modifier?,
        decoration: Any?, padding: PaddingValues?, content: Any, userScrollEnabled: Boolean
    ) = c.runComposable {
        // List order matters: firstOrNull and lastOrNull pick by position, so which matching value
        // is chosen depends on this order.
        val values = listOf(source, actions, style, layout, decoration)
        // The columns and the grid state are required, and first() throws NoSuchElementException
        // if no GridCells or no LazyGridState is among the values. The vertical arrangement takes
        // the first match and the horizontal one the last. A single spacedBy arrangement is both
        // kinds and so feeds both. Missing values fall back to Top, Start and the default fling,
        // and a missing overscroll effect is passed as null.
        LazyVerticalGrid(
            values.filterIsInstance<GridCells>().first(), modifier ?: Modifier, values.filterIsInstance<LazyGridState>().first(),
            padding ?: PaddingValues(),
            verticalArrangement = values.filterIsInstance<Arrangement.Vertical>().firstOrNull() ?: Arrangement.Top,
            horizontalArrangement = values.filterIsInstance<Arrangement.Horizontal>().lastOrNull() ?: Arrangement.Start,
            flingBehavior = values.filterIsInstance<FlingBehavior>().firstOrNull() ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
            overscrollEffect = values.filterIsInstance<OverscrollEffect>().firstOrNull(),
            content = content as LazyGridScope.() -> Unit
        )
    }
}
