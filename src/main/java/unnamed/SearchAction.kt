package unnamed

/** Submits the home search (kind 1): hides the keyboard, clears focus and searches the current site. */
class SearchAction(val keyboard: KeyboardController?, val focus: FocusController, val viewModel: PlayerViewModel, val query: String, val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        keyboard?.hide()
        focus.clearFocus()
        viewModel.search(query)
    }
}
