package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The player's error card: the [message], a retry button (the view model's retry: the same line
 * again, then the other lines) and, for a title, a button that opens the episodes-and-lines sheet and 换源搜同名.
 */
class ErrorCardContent(val message: String, val state: ScreenState, val viewModel: PlayerViewModel, val visible: MutableState<Any?>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) = c.runComposable {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("播放失败", style = MaterialTheme.typography.titleMedium)
            Text(message, style = MaterialTheme.typography.bodyMedium, maxLines = 4)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button({ viewModel.retryPlayback() }, content = switchCase(23))
                if (state.detail != null) OutlinedButton({ visible.value = true }) { Text("切换线路") }
                if (state.detail != null) TextButton({ viewModel.searchByName(state.detail.video.name) }, content = switchCase(26))
            }
        }
    }
}
