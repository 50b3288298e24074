/*
 * Composable content with two outlined buttons spaced 8dp apart: one searches the current site
 * with the query, the other starts the all-site search. Both hide the soft keyboard and clear
 * focus before searching.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

/**
 * The home grid's search tools, shown while searching: search this site and search all sites.
 */
class SearchBarContent(
    val keyboard: SoftwareKeyboardController?, val focus: FocusManager, val viewModel: PlayerViewModel, val query: String, val state: ScreenState, val onRetry: () -> Unit
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, c: Composer, changed: Int) = c.runComposable {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Disabled while the query is empty or only whitespace; SearchAction hides the
            // keyboard, clears focus, then calls search with the query.
            OutlinedButton(onClick = SearchAction(keyboard, focus, viewModel, query, 1), enabled = query.isNotBlank()) { Text("搜索本站") }
            // This button has no enabled condition, so it stays clickable even with a blank query.
            OutlinedButton(onClick = { keyboard?.hide(); focus.clearFocus(); viewModel.searchSources() }) { Text("全网搜索") }
        }
    }
}
