package unnamed

import android.view.View
import androidx.compose.runtime.State
import androidx.media3.ui.PlayerView

/** Keeps the player view on the view model's player, and the screen on while it plays. */
class PlayerUpdate(val viewModel: PlayerViewModel, val playbackState: State<Any?>, val enabled: Boolean) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val playerView = view as PlayerView
        if (playerView.player !== viewModel.player.player) playerView.player = viewModel.player.player
        playerView.useController = enabled
        playerView.keepScreenOn = (playbackState.value as PlaybackUiState).isPlaying
    }
}
