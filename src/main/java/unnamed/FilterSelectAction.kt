package unnamed

import cc.cinema.core.Filter
import cc.cinema.core.FilterOption

/** A filter chip (kind 2): searches the current category again with [option] chosen for [filter]. */
class FilterSelectAction(val kind: Int, val viewModel: PlayerViewModel, val state: ScreenState, val filter: Filter, val option: FilterOption) : () -> Unit {
    override fun invoke() = viewModel.doSearch(filters = state.filters + (filter.key to option.value))
}
