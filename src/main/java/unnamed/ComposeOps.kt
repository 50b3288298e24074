package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Holder of the node setters (see [NodeUpdater]), the time format and the player's episode picker. */
object ComposeOps {
    @JvmStatic fun <V> set(c: Composer, value: V, setter: (Any, V) -> Unit) = NodeUpdater.set(c, value, setter)

    @JvmStatic fun applyKey(c: Composer) = NodeUpdater.updateKeyHash(c)

    @JvmStatic fun formatTime(ms: Long) = PlayerViewModel.formatTime(ms)

    /** The controls' "跳转集数" button: a menu of the open line's episodes, choosing one plays it; [onOpen] is told when it opens and closes. */
    @JvmStatic fun episodePicker(viewModel: PlayerViewModel, onOpen: (Boolean) -> Unit, c: Composer, changed: Int, defaults: Int) = c.runComposable {
        val detail = viewModel.state.collectAsState().value.detail ?: return@runComposable
        var open by remember { mutableStateOf(false) }
        Box {
            IconButton({ open = true; onOpen(true) }) { IconContentLambda(3).invoke(currentComposer, 0) }
            DropdownMenu(open, { open = false; onOpen(false) }) {
                detail.video.lines.getOrNull(detail.lineIndex)?.episodes?.forEachIndexed { index, episode ->
                    DropdownMenuItem({ Text(episode.name) }, {
                        open = false
                        onOpen(false)
                        viewModel.playChosen(detail.lineIndex, index, 0L)
                    })
                }
            }
        }
    }
}
