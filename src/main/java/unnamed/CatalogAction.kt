package unnamed

/** The catalog's buttons: 0 the previous page, 1 the next page, 3 updates the subscription from its address. */
class CatalogAction(val viewModel: PlayerViewModel, val state: ScreenState, val kind: Int) : () -> Unit {
    constructor(state: ScreenState, viewModel: PlayerViewModel, kind: Int) : this(viewModel, state, kind)

    override fun invoke() {
        when (kind) {
            0 -> viewModel.doSearch(page = state.catalog.page - 1)
            1 -> viewModel.doSearch(page = state.catalog.page + 1)
            else -> viewModel.importSubscription(state.subscription?.url ?: return)
        }
    }
}
