/*
 * Fills the catalog screen's lazy grid when invoked with a LazyGridScope, emitting items in a
 * fixed order: header blocks, an optional search bar and sort header, one item per filter of the
 * current category, an optional latest-history card, loading and error rows, then either search
 * hits or catalog videos with their placeholder or empty rows, and last a block for multi-page
 * catalogs. Every choice reads the ScreenState snapshot plus the current expanded and settings
 * values.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import cc.cinema.core.Video

internal class CatalogPageBuilder(
    val state: ScreenState,
    val query: String,
    val items: List<HistoryRecord>,
    val onRetry: () -> Unit,
    val viewModel: PlayerViewModel,
    val onSearch: () -> Unit,
    val expanded: MutableState<Any?>,
    val keyboard: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    settings: State<Any?>
) : Function1<LazyGridScope, Unit> {
    val settings: State<Any?> = settings

    override fun invoke(scope: LazyGridScope) {
        scope.item(ItemSpan(19), ComposableBlock(CatalogSectionContent(0, onRetry, state), true, 1238522360))
        scope.item(
            ItemSpan(10),
            ComposableBlock(CatalogHeaderContent(viewModel, onSearch, query, expanded), true, 314863521)
        )
        // The cast throws if expanded holds null or anything other than a Boolean; the same holds
        // for the second read below.
        val flagValue = expanded.value as Boolean
        // The search bar stays visible while expanded is set or any keyword or query is
        // present.
        if (flagValue || state.keyword.isNotBlank() || query.isNotBlank()) {
            scope.item(
                ItemSpan(11),
                ComposableBlock(
                    SearchBarContent(keyboard, focusManager, viewModel, query, state, onRetry),
                    true,
                    -45066243
                )
            )
        }
        // The sort header needs expanded set, at least one sort option, and a blank keyword.
        if (expanded.value as Boolean) {
            // settings must hold a SortConfig here or the cast throws.
            if ((settings.value as SortConfig).searches.isNotEmpty() && state.keyword.isBlank()) {
                scope.item(
                    ItemSpan(12),
                    ComposableBlock(
                        CatalogHeaderContent(3, viewModel, settings, keyboard, focusManager),
                        true,
                        -558170010
                    )
                )
            }
        }
        scope.item(
            ItemSpan(13),
            ComposableBlock(CatalogHeaderContent(state, keyboard, focusManager, viewModel), true, 1076744832)
        )
        val catalog = state.catalog
        val searchHits = state.searchHits
        val searchAll = state.searchAll
        val category = state.category
        val error = state.error
        val loading = state.loading
        // A category with no entry in the filters map, blank included, adds no filter items.
        for (filter in catalog.filters[category] ?: emptyList()) {
            scope.item(ItemSpan(20), ComposableBlock(ScreenLambda(filter, state, viewModel), true, 130421337))
        }
        // Most recent history entry of the current source
        val historyItems = ArrayList<HistoryRecord>()
        for (item in items) {
            // Records with updatedAt of zero or less are skipped, as are those from other sources.
            if (item.updatedAt > 0 && item.sourceId == state.currentSource?.key) {
                historyItems.add(item)
            }
        }
        // Null when nothing matched; on equal timestamps the first match wins, e.g. updatedAt 5,
        // 9, 9 picks the first 9.
        val lastHistory = historyItems.maxByOrNull { it.updatedAt }

        // The history card appears only on the unfiltered view: no keyword and no category.
        if (lastHistory != null && state.keyword.isBlank() && category.isBlank()) {
            scope.item(
                ItemSpan(21),
                ComposableBlock(CatalogSectionContent(3, lastHistory, viewModel), true, 203711301)
            )
        }

        scope.item(ItemSpan(22), ComposableBlock(CatalogScreenContent(state, viewModel, 6), true, 1838626143))

        if (loading) {
            scope.item(ItemSpan(3), AppSingletons.loadingItem)
        }
        if (error != null) {
            scope.item(ItemSpan(4), ComposableBlock(ScreenLambda(error, viewModel, onRetry), true, 730716718))
        }
        // searchAll switches the body from catalog videos to search hits, so the two lists never
        // render together.
        if (searchAll) {
            scope.item(ItemSpan(5), ComposableBlock(SearchHeaderContent(state, 0), true, 1727473923))
            val keySelector = VideoKeySelector(7, 0)
            scope.items(
                searchHits.size,
                VideoItemKey(4, keySelector, searchHits),
                VideoContentType(0, searchHits),
                ComposableBlock(VideoItemContent(searchHits, viewModel, 0), true, -1942245546)
            )
            // The no-results row waits until loading ends, so an in-flight search does not show
            // it.
            if (!loading && searchHits.isEmpty()) {
                scope.item(ItemSpan(6), AppSingletons.noResultsItem)
            }
        } else {
            val videos: List<Video> = catalog.videos
            val keySelector = VideoKeySelector(8, 0)
            scope.items(
                videos.size,
                VideoItemKey(5, keySelector, videos),
                VideoContentType(1, videos),
                ComposableBlock(VideoItemContent(videos, viewModel, 1), true, -1942245546)
            )
            // Six placeholder cells fill the grid only during a load that has no videos yet.
            if (loading && catalog.videos.isEmpty()) {
                scope.items(6, null, ListDefaults.contentType, AppSingletons.placeholderItem)
            }
            // Requiring error == null keeps the empty-catalog row from showing beside the error
            // row.
            if (!loading && catalog.videos.isEmpty() && error == null) {
                scope.item(ItemSpan(7), AppSingletons.emptyCatalogItem)
            }
        }

        // Needs catalog mode, no load in progress, no error and more than one page.
        if (!searchAll && !loading && error == null && catalog.pageCount > 1) {
            scope.item(ItemSpan(9), ComposableBlock(CatalogScreenContent(viewModel, state, 0), true, -1805612062))
        }
    }
}
