package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The open title's page body (kind 0): the player area, the title's info, a spinner while the detail
 * loads and its error after, 换源搜同名, then its lines and the chosen line's episodes ([EpisodePanel]).
 */
class DetailBody(val kind: Int, val viewModel: PlayerViewModel, val state: ScreenState, val onDismiss: () -> Unit, val detail: DetailInfo) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, c: Composer, changed: Int) = c.runComposable { Content() }

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxSize()) {
            PlayerPanel(viewModel, state, { viewModel.setFullscreen(true) }, false, currentComposer, 0, 8)
            VideoSummary(detail, currentComposer, 0)
            if (detail.loading) LoadingMessage("正在加载详情…", currentComposer, 0)
            val error = detail.error
            if (error != null) Text(error, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
            TextButton({ viewModel.searchByName(detail.video.name) }, Modifier.padding(horizontal = 8.dp), content = switchCase(26))
            // The lines and episodes (TwoArgSwitchLambda case 0) take the rest of the height.
            Box(Modifier.weight(1f)) { TwoArgSwitchLambda(0, viewModel, detail).invoke(currentComposer, 0) }
        }
    }
}
