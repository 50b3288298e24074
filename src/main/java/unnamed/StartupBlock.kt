package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Kind 11: the current source follows the subscription and the saved choice (the enabled source
 * with the saved key, else the first enabled one); each new choice loads its home catalog.
 */
class StartupBlock(val viewModel: PlayerViewModel, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            viewModel.settings.map { it.source }.distinctUntilChanged(),
            viewModel.state.map { it.subscription }.distinctUntilChanged(),
        ) { key, site ->
            val sources = site?.sources.orEmpty().filter { it.isEnabled() }
            sources.firstOrNull { it.key == key } ?: sources.firstOrNull()
        }.collect { source ->
            if (source != null && source != viewModel.state.value.currentSource) {
                viewModel._state.update { it.copy(currentSource = source, catalog = cc.cinema.core.Catalog()) }
                viewModel.doSearch("", "", 1, emptyMap())
            }
        }
    }
}
