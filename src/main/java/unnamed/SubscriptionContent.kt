package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The subscription page's list (kind 0): the subscription card with its address field, import and cancel. */
@Suppress("UNCHECKED_CAST")
class SubscriptionContent(val viewModel: PlayerViewModel, val state: ScreenState, val valid: Boolean, val input: MutableValue, val onClick: () -> Unit, val kind: Int) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) = scope.item {
        (SubscriptionSettingsContent(state, valid, input, viewModel, onClick, 0) as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0)
    }
}
