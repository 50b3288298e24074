package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The view model's watchers, chosen by [kind]: 0 applies the speed setting to the player, 1 ends
 * the detail's resolving once the player holds the episode, 2 clears the licence refusal shown in
 * the player once the licence is valid.
 */
class CollectBlock(val viewModel: PlayerViewModel, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.settings.map { it.speed }.distinctUntilChanged().collect { viewModel.player.player.setPlaybackSpeed(it) }
            1 -> viewModel.player.stateHolder.map { it.mediaItem }.distinctUntilChanged().collect { item ->
                if (item != null) {
                    viewModel._state.update {
                        it.copy(detail = it.detail?.copy(resolving = false, playUrl = item.localConfiguration?.uri?.toString()))
                    }
                }
            }
            else -> viewModel.verifyState.map { it.licensed }.distinctUntilChanged().collect { licensed ->
                if (licensed) viewModel._state.update { it.copy(playerError = null) }
            }
        }
    }
}
