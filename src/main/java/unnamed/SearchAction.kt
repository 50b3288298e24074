package unnamed

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Submits the home search (kind 1): hides the keyboard, clears focus and searches the current site. */
class SearchAction(val keyboard: SoftwareKeyboardController?, val focus: FocusManager, val viewModel: PlayerViewModel, val query: String, val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        keyboard?.hide()
        focus.clearFocus()
        viewModel.search(query)
    }
}
