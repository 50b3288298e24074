/*
 * Recomposes CatalogGrid with the arguments captured at the first call, passing the stored flags
 * with bit 1 set through ChangedFlags.update.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer

/** Restart of [CatalogGrid] with the same arguments. */
class GridRestart(
    val viewModel: PlayerViewModel, val state: ScreenState, val items: List<HistoryRecord>,
    val gridState: LazyGridState, val onRetry: () -> Unit, val flags: Int, val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored; only the captured flags are used.
     */
    override fun invoke(c: Composer, changed: Int) =
        CatalogGrid(viewModel, state, items, gridState, onRetry, c, ChangedFlags.update(flags or 1))
}
