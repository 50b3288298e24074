/*
 * Calls LazyColumn again from four untyped captured values, sorting them by type rather than by
 * position. The state and content are cast to their expected types, and a missing modifier or
 * padding gets a default.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * foundation `LazyColumn`, as its restart lambda calls it again: the captured arrangement, alignment,
 * fling behaviour and overscroll effect are told apart by their types.
 */
object ListComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ItemList(
        changed: Int, default: Int, actions: Any?, style: Any?, layout: Any?, c: Composer, state: Any?, modifier: Modifier?,
        decoration: Any?, padding: PaddingValues?, content: Any, userScrollEnabled: Boolean
    ) = c.runComposable {
        // Only these four values are searched, and the first value of each wanted type wins; if
        // two values matched the same type, the second would be ignored.
        val values = listOf(actions, style, layout, decoration)
        // When no value has a wanted type, that parameter falls back to its default: Top, Start,
        // the scrollable default fling, or a null overscroll effect.
        LazyColumn(
            modifier ?: Modifier, state as LazyListState, padding ?: PaddingValues(),
            verticalArrangement = values.filterIsInstance<Arrangement.Vertical>().firstOrNull() ?: Arrangement.Top,
            horizontalAlignment = values.filterIsInstance<Alignment.Horizontal>().firstOrNull() ?: Alignment.Start,
            flingBehavior = values.filterIsInstance<FlingBehavior>().firstOrNull() ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
            overscrollEffect = values.filterIsInstance<OverscrollEffect>().firstOrNull(),
            content = content as LazyListScope.() -> Unit
        )
    }
}
