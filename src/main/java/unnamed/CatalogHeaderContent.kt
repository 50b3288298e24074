/*
 * Renders one of three home-grid header rows, picked by `kind`, from four untyped slots whose
 * meaning depends on that kind. The secondary constructors fix the kind and order the slots for
 * the search field and the category tabs. The recent-search row is built through the primary
 * constructor. User actions never change local state, except that focusing the field sets the
 * expansion flag. Typing, clearing, chip taps and tab taps all go through the view model, and the
 * rows show what the next state delivers.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AssistChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * Home grid header rows, chosen by [kind]: 10 the search field (typing keeps the draft, the search
 * key or button searches the site, focus expands the search tools); 3 the recent searches and the
 * icon that clears them ([first] = the settings, then the keyboard and focus);
 * 13 the category tabs ("推荐" and the site's categories).
 */
@Suppress("UNCHECKED_CAST")
class CatalogHeaderContent(val kind: Int, val viewModel: PlayerViewModel, val first: Any?, val second: Any?, val third: Any?) :
    Function3<Any?, Composer, Int, Unit> {
    /**
     * Builds kind 10: `first` is the search action, `second` the current draft text, and `third`
     * the expansion flag.
     */
    constructor(viewModel: PlayerViewModel, onSearch: () -> Unit, query: String, expanded: MutableState<Any?>) : this(10, viewModel, onSearch, query, expanded)

    /**
     * Builds kind 13, which reaches the `else` branch. Only `first`, the screen state, is read
     * there; the keyboard and focus slots are kept but unused by that branch.
     */
    constructor(state: ScreenState, keyboard: SoftwareKeyboardController?, focus: FocusManager, viewModel: PlayerViewModel) : this(13, viewModel, state, keyboard, focus)

    /**
     * Any kind other than 10 or 3 draws the category tabs.
     */
    override fun invoke(scope: Any?, c: Composer, changed: Int) = c.runComposable {
        when (kind) {
            // The search action runs from both the keyboard's search key and the trailing search
            // button.
            10 -> {
                val onSearch = first as () -> Unit
                // This flag is only ever set to true here. Collapsing it is left to whoever owns
                // the state.
                val expanded = third as MutableState<Any?>
                // The field shows `second`, the draft passed in at construction. Each edit goes to
                // `setKeyword`, and the field changes only after a new instance is composed with
                // the updated draft.
                OutlinedTextField(
                    second as String, { viewModel.setKeyword(it) },
                    Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) expanded.value = true },
                    placeholder = asComposable(ComposeLambdaDispatcher(27, 0.toByte())), leadingIcon = asComposable(ComposeLambdaDispatcher(28, 0.toByte())), singleLine = true,
                    trailingIcon = {
                        Row {
                            // The close icon empties the field, and leaves a searched keyword for the catalog.
                            if ((second as String).isNotEmpty()) IconButton({ if (viewModel.state.value.keyword.isNotBlank()) viewModel.clearSearch() else viewModel.setKeyword("") }) {
                                ComposeLambdaDispatcher(-1, 0.toByte()).invoke(currentComposer, 0)
                            }
                            // The search button is always shown, even for an empty draft, unlike
                            // the close icon.
                            IconButton(onClick = onSearch) { IconContentLambda(0).invoke(currentComposer, 0) }
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { onSearch() })
                )
            }
            // The chips row takes all width left after the clear icon via `weight(1f)`, and
            // scrolls sideways, so the clear icon stays visible however many searches exist.
            3 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Row(Modifier.weight(1f).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The settings State is read on each composition, so the chips follow the
                    // stored searches in their stored order.
                    for (word in ((first as State<Any?>).value as SortConfig).searches) {
                        // A tap builds a kind-1 SearchAction for that word and runs it at once,
                        // passing along the keyboard controller and focus manager from the slots.
                        AssistChip({ SearchAction(second as SoftwareKeyboardController?, third as FocusManager, viewModel, word, 1)() }, { Text(word) })
                    }
                }
                // Removes the whole entry under the searches key from the settings, not a single
                // word.
                IconButton({ viewModel.editSettings { it.remove(CinemaDatabaseProvider.searchesKey) } }) { ComposeLambdaDispatcher(17, 0.toByte()).invoke(currentComposer, 0) }
            }
            else -> {
                // The tab row scrolls sideways, so any number of site categories fits.
                val state = first as ScreenState
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    // "推荐" counts as selected when the current category is blank. Tapping it
                    // searches with an empty category and also clears the keyword and filters.
                    TabItem("推荐", state.category.isBlank(), { viewModel.doSearch(category = "", keyword = "", filters = emptyMap()) }, currentComposer, 0)
                    for (category in state.catalog.categories) {
                        // A tab is selected when the state's category equals its id. Example:
                        // category "2" highlights only the tab whose id is "2". Each tap resets
                        // the keyword and filters.
                        TabItem(category.name, state.category == category.id, { viewModel.doSearch(category = category.id, keyword = "", filters = emptyMap()) }, currentComposer, 0)
                    }
                }
            }
        }
    }
}
