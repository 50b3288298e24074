/*
 * Fills a lazy list with the all-source search page. Only the SearchResultItem entries of the
 * state's hits are used. A header item holds back and retry buttons, the keyword and the progress
 * counts. A row of source tabs follows when hits come from more than one source, then one card
 * item for each hit that passes sourceFilter. The filter holds a source key, and an empty string
 * means all sources. The no-results item appears only once searchDone has reached searchTotal.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The all-source search page (kind 3): the keyword and progress (done / total, failures, time-outs)
 * with back and retry, the row of source filters (筛选片源), then the hits of the chosen source, each opening
 * its title on its own source.
 */
class SearchListContent(
    val state: ScreenState, val viewModel: PlayerViewModel, val onRetry: () -> Unit, val sourceFilter: MutableState<Any?>,
    val hideFailed: MutableState<Any?>, val kind: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Entries of any other type in searchHits are silently dropped.
        val hits = state.searchHits.filterIsInstance<SearchResultItem>()
        scope.item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { viewModel.clearSearch() }, content = switchCase(12))
                TextButton(onClick = onRetry) { Text("重新搜索") }
            }
            Text("全网搜索：" + state.keyword, style = MaterialTheme.typography.titleMedium)
            Text(
                "已完成 ${state.searchDone}/${state.searchTotal} · 失败 ${state.searchFailures} · 超时 ${state.searchTimeouts}",
                color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall
            )
            // Shown only while sources are still pending, and skipped for a total of 0, which also
            // keeps the division below from dividing by zero. For example, 3 of 12 done gives
            // 0.25.
            if (state.searchTotal > 0 && state.searchDone < state.searchTotal) {
                LinearProgressIndicator({ state.searchDone / state.searchTotal.toFloat() }, Modifier.padding(vertical = 6.dp))
            }
        }
        // distinct uses ContentSource equality, giving one tab for each source in the order its
        // first hit appears.
        val sources = hits.map { it.source }.distinct()
        // With a single source there is nothing to choose between, so no filter row is added.
        if (sources.size > 1) {
            scope.item {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    ComposeLambdaDispatcher(14, 0.toByte()).invoke(currentComposer, 0)
                    TabItem("全部", sourceFilter.value == "", { sourceFilter.value = "" }, currentComposer, 0)
                    for (source in sources) TabItem(source.name, sourceFilter.value == source.key, { sourceFilter.value = source.key }, currentComposer, 0)
                }
            }
        }
        // An empty filter shows every hit. A key that no current hit carries shows nothing.
        val shown = hits.filter { sourceFilter.value == "" || it.source.key == sourceFilter.value }
        // While the search is still running, no hits yet means no notice, because the notice waits
        // for searchDone to reach searchTotal.
        if (shown.isEmpty() && state.searchDone >= state.searchTotal) scope.item(content = switchCase(28))
        for (hit in shown) {
            // Each card is capped at 180dp wide and opens the hit's video on the source it came
            // from.
            scope.item { Box(Modifier.widthIn(max = 180.dp)) { VideoCard(hit.video, hit.source.name, { viewModel.openVideo(hit.video, hit.source) }, currentComposer, 0, 0) } }
        }
    }
}
