/*
 * Loads one catalog page and writes the outcome into the view model's state: a key built from
 * every input fetches any cached catalog to show at once, a non-blank keyword goes to the database
 * block, then fresh data is fetched. Success replaces the catalog, clears loading, records a
 * status and saves under the key; failure clears loading and stores an error message.
 */
package unnamed

import cc.cinema.core.Catalog
import cc.cinema.core.Filter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCatalogLambda(
    private val viewModel: PlayerViewModel,
    private val subscription: AppConfig,
    private val source: ContentSource,
    private val category: String,
    private val keyword: String,
    private val page: Int,
    private val filters: Map<String, String>
) {
    suspend fun run() {
        // NUL separators keep category, keyword and page apart, so "ab"+"c" and "a"+"bc" give
        // different keys. Sorting the filters makes map order irrelevant.
        val key = "${subscription.id}${source.id}\u0000$category\u0000$keyword\u0000$page${filters.toSortedMap().toString()}".hashKey()
        val repository = viewModel.repo
        val cached: Catalog? = withContext(Dispatchers.IO, IoBlock(repository, key, null, 0)) as Catalog?
        if (cached != null) {
            val uiState = viewModel._state
            // compareAndSet retries on the latest value, so a concurrent state change is not
            // overwritten.
            while (true) {
                val currentState = uiState.value
                if (uiState.compareAndSet(currentState, currentState.copy(catalog = cached))) break
            }
        }
        if (keyword.isNotBlank()) {
            val searchRepository = viewModel.db
            if (!keyword.isBlank()) {
                withContext(Dispatchers.IO, IoBlock(searchRepository, keyword, null, 2))
            }
        }
        try {
            // Page 1 with no category and no keyword loads the home catalog.
            val catalog = if (category.isBlank() && keyword.isBlank() && page == 1) {
                // A null result makes !! throw, which the generic catch turns into the failure
                // path.
                repository.getHomeCatalog(subscription, source)!!
            } else {
                repository.fetchPage(subscription, source, category, keyword, page, filters, false)!!
            }
            // An empty list falls back to the categories already in state, so a response without
            // them keeps the ones shown.
            val categories = catalog.categories.ifEmpty {
                viewModel.state.value.catalog.categories
            }
            val availableFilters = catalog.filters.ifEmpty {
                viewModel.state.value.catalog.filters
            }
            val finalCatalog = catalog.copy(categories = categories, filters = availableFilters)
            val uiState = viewModel._state
            while (true) {
                val currentState = uiState.value
                if (uiState.compareAndSet(currentState, currentState.copy(loading = false, catalog = finalCatalog))) break
            }
            viewModel.recordSourceStatus(source, true, if (keyword.isBlank()) "浏览成功" else "搜索成功")
            // Saving runs after the state update; if it throws, the catch still records a failure
            // and sets an error over the shown catalog.
            repository.saveCatalog(key, finalCatalog)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.recordSourceStatus(source, false, "请求失败")
            val uiState = viewModel._state
            while (true) {
                val currentState = uiState.value
                if (uiState.compareAndSet(
                        currentState,
                        currentState.copy(loading = false, error = viewModel.errorMessage(error))
                    )
                ) break
            }
        }
    }
}
