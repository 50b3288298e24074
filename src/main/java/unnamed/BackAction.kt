package unnamed

import androidx.compose.runtime.State

/** System back on the player (kind 2): leaves fullscreen, else closes the open title. */
class BackAction(val viewModel: PlayerViewModel, val state: State<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if ((state.value as ScreenState).fullscreen) viewModel.setFullscreen(false) else viewModel.closeDetail()
    }
}
