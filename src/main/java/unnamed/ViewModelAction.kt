package unnamed

/**
 * View-model actions, chosen by [kind]: 0 plays the open title's current episode from its saved
 * position (the resume button); 1 activates the licence with the code typed in [draft]; 6 leaves the
 * licence or subscription page back to settings; 9 opens the subscription page (the sources card's
 * manage button).
 */
class ViewModelAction(val viewModel: PlayerViewModel, val kind: Int) : Function0<Unit> {
    var draft: androidx.compose.runtime.MutableState<*>? = null

    constructor(viewModel: PlayerViewModel, draft: androidx.compose.runtime.MutableState<*>, kind: Int) : this(viewModel, kind) {
        this.draft = draft
    }

    override fun invoke() {
        when (kind) {
            1 -> viewModel.activate(draft?.value as String)
            9 -> viewModel.openPage("subscription")
            0 -> {
                val detail = viewModel.state.value.detail ?: return
                viewModel.playChosen(detail.lineIndex, detail.episodeIndex, detail.position)
            }
            else -> viewModel.openPage("settings")
        }
    }
}
