package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The open title's page body (kind 0): the player area, the title's info, then its lines and the
 * chosen line's episodes; a spinner while the detail loads and its error after; 换源搜同名.
 */
class DetailBody(val kind: Int, val viewModel: PlayerViewModel, val state: ScreenState, val onDismiss: () -> Unit, val detail: DetailInfo) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, c: Composer, changed: Int) = c.runComposable { Content() }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun Content() {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            PlayerInfo(viewModel, state, { viewModel.setBusy(true) }, false, currentComposer, 0, 8)
            HistoryItem(detail, currentComposer, 0)
            if (detail.loading) SectionHeader("正在加载详情…", currentComposer, 0)
            val error = detail.error
            if (error != null) Text(error, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
            TextButton({ viewModel.searchByName(detail.video.name) }, Modifier.padding(horizontal = 8.dp), content = switchCase(26))
            val lines = detail.video.lines
            if (lines.isNotEmpty()) {
                Text("线路", Modifier.padding(start = 16.dp, top = 8.dp), style = MaterialTheme.typography.titleSmall)
                FlowRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    lines.forEachIndexed { index, line ->
                        FilterChip(index == detail.lineIndex, { viewModel.selectLine(index) }, { Text(line.name) })
                    }
                }
                val episodes = lines.getOrNull(detail.lineIndex)?.episodes.orEmpty()
                Text("选集", Modifier.padding(start = 16.dp, top = 8.dp), style = MaterialTheme.typography.titleSmall)
                FlowRow(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    episodes.forEachIndexed { index, episode ->
                        FilterChip(
                            index == detail.episodeIndex && detail.playUrl != null,
                            { viewModel.playChosen(detail.lineIndex, index, 0L) }, { Text(episode.name) }
                        )
                    }
                }
            }
        }
    }
}
