package unnamed

import cc.cinema.core.Video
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
 * within 20 s), hits are listed as they come, finished, failed and timed-out sources are counted
 * and each source's outcome is recorded. Kind 0 ([action]): a refresh, with [PlayerViewModel.refreshing]
 * set while it runs.
 */
class TaskBlock(
    val viewModel: PlayerViewModel,
    val kind: Int,
    val keyword: String,
    val order: List<ContentSource>,
    val site: SiteSource?,
    val action: (suspend () -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PlayerViewModel, action: (suspend () -> Unit)?, completion: Continuation<*>?) :
        this(viewModel, 0, "", emptyList(), null, action)

    constructor(viewModel: PlayerViewModel, keyword: String, order: List<ContentSource>, site: SiteSource, completion: Continuation<*>?, kind: Int) :
        this(viewModel, kind, keyword, order, site, null)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 4) {
            viewModel.refreshing.value = true
            try {
                action?.invoke()
            } finally {
                viewModel.refreshing.value = false
            }
            return
        }
        val site = site ?: return
        coroutineScope {
            for (source in order) {
                launch {
                    var videos = emptyList<Video>()
                    var failed = false
                    var timedOut = false
                    try {
                        videos = withTimeout(20_000) {
                            viewModel.repo.fetchPage(site, source, "", keyword, 1, emptyMap(), true)?.videos.orEmpty()
                        }
                    } catch (e: TimeoutCancellationException) {
                        timedOut = true
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                    viewModel._state.update {
                        it.copy(
                            searchDone = it.searchDone + 1,
                            searchFailures = it.searchFailures + if (failed) 1 else 0,
                            searchTimeouts = it.searchTimeouts + if (timedOut) 1 else 0,
                            searchHits = it.searchHits + videos.map { video -> SearchResultItem(source, video) },
                        )
                    }
                    viewModel.reportError(source, !failed && !timedOut, if (timedOut) "搜索超时" else if (failed) "搜索失败" else "搜索成功")
                }
            }
        }
        viewModel._state.update { it.copy(loading = false) }
    }
}
