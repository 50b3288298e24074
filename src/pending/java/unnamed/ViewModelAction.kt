package unnamed

/**
 * View-model actions, chosen by [kind]: 0 plays the open title's current episode from its saved
 * position (the resume button); 6 leaves the licence or subscription page back to settings.
 */
class ViewModelAction(val viewModel: PlayerViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val detail = viewModel.state.value.detail ?: return
                viewModel.playEpisode(false, detail.lineIndex, detail.episodeIndex, detail.position)
            }
            else -> viewModel.setCategory("settings")
        }
    }
}
