package unnamed

import androidx.compose.runtime.Composer

/** Restart of a list page: kind 0 [SubscriptionPage] (the subscription page), 1 [SearchResults]. */
class ListRestart(val viewModel: PlayerViewModel, val state: ScreenState, val onClick: () -> Unit, val flags: Int, val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = when (kind) {
        0 -> SubscriptionPage(viewModel, state, onClick, c, ChangedFlags.update(flags or 1))
        else -> SearchResults(viewModel, state, onClick, c, ChangedFlags.update(flags or 1))
    }
}
