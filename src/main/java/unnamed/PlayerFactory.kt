package unnamed

import android.content.Context
import android.view.View
import androidx.media3.ui.PlayerView

/** Creates the player view (kind 1) showing the view model's player, with its controls when [enabled]. */
class PlayerFactory(val viewModel: PlayerViewModel, val enabled: Boolean, val kind: Int) : Function1<Context, View> {
    override fun invoke(context: Context): View = PlayerView(context).apply {
        player = viewModel.player.player
        useController = enabled
    }
}
