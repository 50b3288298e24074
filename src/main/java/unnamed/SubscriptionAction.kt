package unnamed

import androidx.compose.runtime.MutableState

/** The subscription card's import button (kind 0): imports the address typed in [input]. */
class SubscriptionAction(val viewModel: PlayerViewModel, val input: MutableState<*>, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.importSubscription((input.value as String).trim())
}
