/*
 * Polls the player once per second while the scope is active and the view model's pending save
 * still refers to this episode. The first time the player is seen playing, it records the source
 * as working and logs the play on the IO dispatcher. After that, the loop tracks the last time the
 * player was playing or idle without buffering. If buffering lasts past the limit, it asks the
 * view model to retry; when that returns false, it sets a message on the detail state, and then
 * stops watching.
 */
package unnamed

import android.os.SystemClock
import cc.cinema.core.Episode
import cc.cinema.core.PlayLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.watchPlayback(
    viewModel: PlayerViewModel,
    episode: Episode,
    detail: DetailInfo,
    subscription: AppConfig,
    line: PlayLine
) {
    // Time of the last sample where the player was playing or idle; stall time is measured from
    // here.
    var lastHealthyRealtimeMs = SystemClock.elapsedRealtime()
    // Ensures the success record and the play log happen at most once per call.
    var reportedSuccess = false
    while (isActive && viewModel.pendingSave?.episode == episode) {
        // The delay comes before the first check, so the player is first sampled one second after
        // the call.
        delay(1000L)
        val player = viewModel.player.stateHolder.value
        if (player.isPlaying) {
            lastHealthyRealtimeMs = SystemClock.elapsedRealtime()
            if (!reportedSuccess) {
                reportedSuccess = true
                viewModel.recordSourceStatus(detail.source, true, "播放成功")
                // The loop waits for recordPlay to finish before continuing.
                withContext(Dispatchers.IO) {
                    recordPlay(viewModel.db, subscription, detail.source, line.name)
                }
            }
        } else if (!player.buffering) {
            lastHealthyRealtimeMs = SystemClock.elapsedRealtime()
        }
        val stalledTooLong = 25000L
        // 缓冲超过 25 秒：无法切换线路时提示用户
        if (player.buffering && SystemClock.elapsedRealtime() - lastHealthyRealtimeMs > stalledTooLong) {
            if (!viewModel.retryPlayback()) {
                viewModel._state.update {
                    it.copy(
                        detail = it.detail?.copy(
                            message = "缓冲等待较久，请重试或切换线路"
                        )
                    )
                }
            }
            // Watching ends after a stall whether or not the retry succeeded.
            break
        }
    }
}
