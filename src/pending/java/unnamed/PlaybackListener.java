package unnamed;

import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Turns player callbacks into copies of the shared PlaybackUiState held by the loader, so each
 * update is pushed through updateState.
 */
public final class PlaybackListener implements Player.Listener {
    public final MediaLoader playback;

    public PlaybackListener(MediaLoader playback) {
        this.playback = playback;
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters update) {
        MutableStateFlow<PlaybackUiState> uiState = playback.eventBus;
        // 掩码中置位的参数沿用当前值
        PlaybackUiState next = PlaybackUiState.copy((PlaybackUiState) uiState.getValue(), false, false, null, update.speed, null, 0, 111);
        uiState.setValue(next);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        MutableStateFlow<PlaybackUiState> uiState = playback.eventBus;
        PlaybackUiState next = PlaybackUiState.copy((PlaybackUiState) uiState.getValue(), isPlaying, false, null, 0.0F, null, 0, 125);
        uiState.setValue(next);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        MutableStateFlow<PlaybackUiState> uiState = playback.eventBus;
        boolean buffering = state == 2;
        // Counts a rebuffer only on the switch into state 2 after the player has reached state 3.
        // Repeated buffering reports and buffering before playback first starts leave the count
        // unchanged.
        int count = ((PlaybackUiState) uiState.getValue()).bufferCount + (buffering && !playback.buffering && playback.prepared ? 1 : 0);
        PlaybackUiState next = PlaybackUiState.copy((PlaybackUiState) uiState.getValue(), false, buffering, null, 0.0F, null, count, 59);
        uiState.setValue(next);
        // Must run after the count above, which compares against the previous buffering flag.
        playback.buffering = buffering;
        if (state == 3) playback.prepared = true;
        // State 4 runs the optional onEnded action. Nothing happens when it is null.
        if (state == 4) {
            Function0<Unit> onEnded = playback.onEnded;
            if (onEnded != null) onEnded.invoke();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Codes not listed fall back to the generic message. Every message gets the retry suffix.
        String reason = switch (error.errorCode) {
            case 2001, 2002 -> "网络连接中断";
            case 2004 -> "播放地址暂不可用或已过期";
            case 4003, 4005 -> "当前视频格式无法解码";
            default -> "当前线路播放失败";
        };
        MutableStateFlow<PlaybackUiState> uiState = playback.eventBus;
        PlaybackUiState next = PlaybackUiState.copy((PlaybackUiState) uiState.getValue(), false, false, reason + "，可重试或换线", 0.0F, null, 0, 115);
        uiState.setValue(next);
    }

    @Override
    public void onRenderedFirstFrame() {
        MutableStateFlow<PlaybackUiState> uiState = playback.eventBus;
        // Records the first-frame time once per run, and only when a start time is set. For
        // example, a start of 10000 and a clock of 10500 store 500.
        if (((PlaybackUiState) uiState.getValue()).firstFrameMillis == null && playback.startPositionUs > 0L) {
            long elapsed = SystemClock.elapsedRealtime() - playback.startPositionUs;
            PlaybackUiState next = PlaybackUiState.copy((PlaybackUiState) uiState.getValue(), false, false, null, 0.0F, elapsed, 0, 95);
            uiState.setValue(next);
            Log.i("CinemaPlayback", "first_frame_ms=" + elapsed);
        }
    }
}
