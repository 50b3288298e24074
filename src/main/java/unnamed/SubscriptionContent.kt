package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The subscription page's list (kind 0): the subscription card with its address field, import and
 * cancel; then the subscription's enabled sites, one row each: tapping it chooses the site 发现
 * browses (the one in use carries the check), its chip pins it to the front of the all-site search.
 */
@Suppress("UNCHECKED_CAST")
class SubscriptionContent(val viewModel: PlayerViewModel, val state: ScreenState, val valid: Boolean, val input: MutableState<Any?>, val onClick: () -> Unit, val kind: Int) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            (SubscriptionSettingsContent(state, valid, input, viewModel, onClick, 0) as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0)
        }
        val site = state.subscription ?: return
        for (source in site.sources.filter { it.isEnabled() }) scope.item {
            val pinned = CinemaDatabaseProvider.buildSourceKey(site, source) in viewModel.settings.collectAsState().value.pinned
            ListItem(
                headlineContent = { Text(source.name) },
                modifier = Modifier.clickable { viewModel.selectSource(source) },
                // The primary-coloured check of ComposeLambdaDispatcher (mode 25).
                leadingContent = if (source == state.currentSource) asComposable(ComposeLambdaDispatcher(25, 0.toByte())) else null,
                trailingContent = { FilterChip(pinned, { viewModel.togglePinned(source) }, { Text("置顶") }) },
            )
        }
    }
}
