package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/**
 * View-model callbacks, chosen by [kind]: 0 sets the open title's favourite flag; 1 is the licence
 * page's list content (the licence card).
 */
class ViewModelCallback(val viewModel: PlayerViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (kind == 0) return viewModel.setFavorite(value as Boolean)
        (value as LazyListScope).item { LicenseSection(viewModel, currentComposer, 0) }
    }
}
