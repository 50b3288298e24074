package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Without a [subscription], the start: the subscription saved by the last import is read back (the
 * repository's restore body) and the state is ready. With a [subscription], the live refresh: its channels
 * and the groups that failed.
 */
class LoadBlock(val viewModel: PlayerViewModel, val subscription: AppConfig?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PlayerViewModel, completion: Continuation<*>?) : this(viewModel, null, completion)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._state
        try {
            if (subscription == null) {
                val restore = SuspendDispatchLambda(viewModel.repo, null, 2) as suspend CoroutineScope.() -> AppConfig?
                val config = withContext(Dispatchers.IO, restore)
                state.update { it.copy(ready = true, subscription = it.subscription ?: config) }
            } else {
                val (channels, errors) = viewModel.repo.loadLiveChannels(subscription)
                state.update { it.copy(channels = channels, liveErrors = errors, liveLoaded = true, liveLoading = false) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (subscription == null) {
                state.update { it.copy(ready = true, subscriptionError = viewModel.errorMessage(e)) }
            } else {
                state.update { it.copy(liveLoading = false, error = viewModel.errorMessage(e)) }
            }
        }
    }
}
