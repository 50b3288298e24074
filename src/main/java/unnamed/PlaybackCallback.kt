package unnamed

/**
 * The view model's player callbacks, chosen by [kind]: 10 takes a playback error (the same line is
 * tried again, then another line), 2 runs when an episode ends (the next one plays when autoplay
 * is on), 11 is the player's back button (out of fullscreen, else the detail closes), 12 enters
 * fullscreen, 5 reloads the catalog after an error (the retry of the home grid's error row).
 */
class PlaybackCallback(val viewModel: PlayerViewModel, val kind: Int) : () -> Unit, (String) -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> if (viewModel.settings.value.autoplay) viewModel.playNext()
            11 -> if (viewModel.state.value.fullscreen) viewModel.setFullscreen(false) else viewModel.stopPlayback()
            12 -> viewModel.setFullscreen(true)
            5 -> viewModel.doSearch(page = viewModel.state.value.catalog.page)
        }
    }

    override fun invoke(message: String) {
        when (kind) {
            10 -> viewModel.retryPlayback()
        }
    }
}
