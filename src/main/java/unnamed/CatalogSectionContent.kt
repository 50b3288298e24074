package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Home grid sections, chosen by [kind]: 0 the title row (the current site's name and a reload
 * button, [first] = the reload action, [second] = the state); 3 the continue-watching card with
 * 全部记录 (the library) ([first] = the last record of the site, [second] = the view model).
 */
@Suppress("UNCHECKED_CAST")
class CatalogSectionContent(val kind: Int, val first: Any?, val second: Any?) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, c: Composer, changed: Int) = c.runComposable {
        if (kind == 0) {
            val state = second as ScreenState
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(state.currentSource?.name ?: "发现", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
                IconButton(onClick = first as () -> Unit) { ComposeLambdaDispatcher(26, 0.toByte()).invoke(currentComposer, 0) }
            }
        } else {
            val record = first as HistoryRecord
            val viewModel = second as PlayerViewModel
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("继续观看", Modifier.weight(1f).padding(bottom = 6.dp), style = MaterialTheme.typography.titleSmall)
                TextButton({ viewModel.openPage("library") }, content = switchCase(19))
            }
            HistoryCard(record, { viewModel.openHistory(record, true) }, currentComposer, 0)
        }
    }
}
