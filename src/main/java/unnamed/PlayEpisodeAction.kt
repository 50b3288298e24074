/*
 * Resolves one episode of a chosen line into a playable source, hands it to the owner's player,
 * then watches playback in the view model's scope. Resolution gets 20 seconds. A timeout or other
 * failure writes an error into the detail state and asks the owner to retry, a LicenseException
 * only sets the player error, and a cancellation not caused by the timeout is rethrown.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import cc.cinema.core.Episode
import cc.cinema.core.PlayLine
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class PlayEpisodeAction(
    val owner: PlayerViewModel,
    val listener: AppConfig,
    val selection: DetailInfo,
    val line: PlayLine,
    val episode: Episode,
    val start: Long,
    val end: Long,
    val autoStart: Boolean,
) {
    suspend fun run() {
        val stateFlow = owner._state
        try {
            val source = withTimeout(20_000) {
                // A null result fails the !! with a NullPointerException, which lands in the
                // generic Exception branch below.
                EpisodeLoadCoroutine(owner, listener, autoStart).resolveEpisode(selection, line, episode)!!
            }
            // Set only after resolution succeeds, so a failed attempt leaves the earlier pending
            // save in place.
            owner.pendingSave = PendingSave(listener, selection.source, selection.video, line, episode)
            owner.player.prepareSource(source, "${selection.video.name} · ${episode.name}", start, end)
            stateFlow.update { current ->
                current.copy(
                    detail = current.detail?.copy(error = null),
                )
            }
            owner.prepareJob = owner.viewModelScope.launch {
                // Launched in the view model's scope, so this watcher keeps running after run
                // returns.
                watchPlayback(owner, episode, selection, listener, line)
            }
        } catch (e: LicenseException) {
            // A LicenseException only shows a player error and, unlike the other failures, tries no
            // other line.
            stateFlow.update { current ->
                current.copy(
                    playerError = e.message,
                    detail = current.detail?.copy(error = null),
                )
            }
        } catch (ce: CancellationException) {
            // This catch comes before the generic Exception one, so a plain cancellation is
            // rethrown rather than counted as a source failure.
            if (ce is TimeoutCancellationException) {
                stateFlow.update { current ->
                    current.copy(
                        detail = current.detail?.copy(resolving = false, error = "解析超时，请重试或换线"),
                    )
                }
                owner.retryPlayback()
            } else {
                throw ce
            }
        } catch (ex: Exception) {
            owner.recordSourceStatus(selection.source, false, "播放失败")
            stateFlow.update { current ->
                current.copy(
                    detail = current.detail?.copy(resolving = false, error = owner.errorMessage(ex)),
                )
            }
            owner.retryPlayback()
        }
    }
}
