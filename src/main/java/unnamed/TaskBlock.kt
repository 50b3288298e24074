/*
 * Runs one of two jobs for the player view model. Kind 4 searches every source at once and clears
 * the state's loading flag only after all of them have answered. Any other kind runs the optional
 * action with the refreshing flag set.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Kind 4: the all-source search for [keyword]: every source of [order] is asked at once (each
 * within 20 s); each answer, failure or time-out goes to SwitchingSuspendLambda case 11, which
 * counts it, lists its hits and records the source's status. Kind 0 ([action]): a refresh, with
 * [PlayerViewModel.refreshing] set while it runs.
 */
class TaskBlock(
    val viewModel: PlayerViewModel,
    val kind: Int,
    val keyword: String,
    val order: List<ContentSource>,
    val subscription: AppConfig?,
    val action: (suspend () -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This is the refresh form: kind 0 with empty search fields.
     */
    constructor(viewModel: PlayerViewModel, action: (suspend () -> Unit)?, completion: Continuation<*>?) :
        this(viewModel, 0, "", emptyList(), null, action)

    constructor(viewModel: PlayerViewModel, keyword: String, order: List<ContentSource>, subscription: AppConfig, completion: Continuation<*>?, kind: Int) :
        this(viewModel, kind, keyword, order, subscription, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 4) {
            viewModel.refreshing.value = true
            try {
                action?.invoke()
            } finally {
                // The flag is cleared in finally, so it drops even when the action throws or is
                // cancelled.
                viewModel.refreshing.value = false
            }
            return
        }
        // Without a subscription nothing is searched and the state is left as it is.
        val subscription = subscription ?: return
        val onResult = SwitchingSuspendLambda(viewModel, subscription, null, 11) as suspend (SourceSearchResult) -> Unit
        // coroutineScope returns only when every launched child is done, so loading is cleared
        // after the last result; an empty order clears it at once.
        coroutineScope {
            for (source in order) {
                launch {
                    val result = try {
                        // Each child has its own 20 000 ms limit, so one slow source does not cut
                        // the others short.
                        val catalog = withTimeout(20_000) {
                            viewModel.repo.fetchPage(subscription, source, "", keyword, 1, emptyMap(), true)
                        }
                        SourceSearchResult(source, catalog, null, null)
                    } catch (e: TimeoutCancellationException) {
                        // This catch must come before the next one, because a timeout is itself a
                        // CancellationException.
                        SourceSearchResult(source, null, e, SearchFailure.TIMEOUT)
                    } catch (e: CancellationException) {
                        // Real cancellation is rethrown so the whole search stops.
                        throw e
                    } catch (e: Exception) {
                        SourceSearchResult(source, null, e, SearchFailure.REQUEST)
                    }
                    // Results reach the handler in the order the children finish, not in the order
                    // of the sources.
                    onResult(result)
                }
            }
        }
        viewModel._state.update { it.copy(loading = false) }
    }
}
