/*
 * Loads a video's detail and saved watch history, picks the play line and episode to restore, and
 * publishes them as the view model's detail state. When autoPlay is set it then starts playback
 * through the view model, resetting its failCount and triedLines first each time. A recorded
 * episode that was nearly finished is skipped in favour of the next one on the same line.
 * resolveEpisode forwards one episode to the repository to get its play URL.
 */
package unnamed

import cc.cinema.core.Episode
import cc.cinema.core.PlayLine
import cc.cinema.core.Video
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class EpisodeLoadCoroutine(
    private val viewModel: PlayerViewModel,
    private val subscription: AppConfig,
    private val autoPlay: Boolean
) {

    suspend fun loadVideo(contentSource: ContentSource, video: Video) {
        val stateHolder = viewModel.settings
        val sourceRepo = viewModel.db
        val uiState = viewModel._state
        try {
            // The non-null assertion throws when no detail comes back, and the generic catch below
            // turns that into an error on the detail.
            val videoDetail = viewModel.repo.getVideoDetail(subscription, contentSource, video)!!
            val videoKey = CinemaDatabaseProvider.buildVideoKey(subscription, contentSource, videoDetail)
            val history = withContext(Dispatchers.IO) { sourceRepo.findHistory(videoKey) }

            val savedLine = stateHolder.value.workingLines[CinemaDatabaseProvider.buildSourceKey(subscription, contentSource)]
            val lines = videoDetail.lines
            // A non-blank history line name wins over the saved working line for this source; no
            // match gives -1, which is coerced to 0, the first line.
            val lineIndex = lines.indexOfFirst {
                it.name == (history?.lineName?.takeIf { name -> name.isNotBlank() } ?: savedLine)
            }.coerceAtLeast(0)
            val lineEpisodes = lines.getOrNull(lineIndex)?.episodes ?: emptyList()
            // Without history the argument is null and matches nothing, giving -1; a history
            // record with a null episode name or id throws here.
            val episodePosition = lineEpisodes.indexOf(history?.let { Episode(it.episodeName!!, it.episodeId!!) })
            val episodeIndex = episodePosition.coerceAtLeast(0)
            uiState.update {
                it.copy(
                    detail = DetailInfo(
                        contentSource,
                        videoDetail,
                        lineIndex,
                        episodeIndex,
                        if (episodePosition >= 0 && history != null) history.position else 0L,
                        if (episodePosition >= 0) history?.episodeId ?: "" else ""
                    )
                )
            }
            if (autoPlay && episodePosition >= 0) {
                // A record that stopped within 15 seconds of its end counts as watched
                val finished = history != null && history.duration > 0L && history.duration - history.position < 15000L
                if (finished && stateHolder.value.autoplay) {
                    val nextIndex = episodeIndex + 1
                    // On the last episode there is no next one, so control falls through and
                    // restarts the current episode from 0.
                    if (nextIndex < lineEpisodes.size) {
                        viewModel.failCount = 0
                        viewModel.triedLines.clear()
                        viewModel.playEpisode(false, lineIndex, nextIndex, 0L)
                        return
                    }
                }
                // A finished episode restarts at 0 rather than at its end.
                val startPosition = if (finished || history == null) 0L else history.position
                viewModel.failCount = 0
                viewModel.triedLines.clear()
                viewModel.playEpisode(false, lineIndex, episodeIndex, startPosition)
            } else if (autoPlay) {
                uiState.update {
                    it.copy(message = "\u5267\u96c6\u4fe1\u606f\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u8981\u89c2\u770b\u7684\u4e00\u96c6")
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a load error.
            throw e
        } catch (e: Exception) {
            uiState.update {
                // If there is no detail yet, the safe call leaves it null and the error is not
                // shown.
                it.copy(detail = it.detail?.copy(loading = false, error = viewModel.errorMessage(e)))
            }
        }
    }

    /**
     * autoPlay is passed through to the repository unchanged.
     */
    suspend fun resolveEpisode(detail: DetailInfo, line: PlayLine, episode: Episode) =
        viewModel.repo.resolvePlayUrl(
            subscription,
            detail.source,
            line,
            episode,
            autoPlay
        )

}
