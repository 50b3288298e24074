package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * The player box ([PlayerLoadingContent] under the light content colour) with the states it keeps:
 * the lock flag, the controls' shown flag (hidden 4 s after the last touch while playing, unless a
 * menu is open), the drag-seek position, the episodes panel, picker and more-menu flags, and the
 * player's duration and position read every half second. The controls' own buttons go fullscreen,
 * so [onClick] is not needed here.
 */
@Suppress("UNCHECKED_CAST")
fun NodeOps.videoPlayer(
    viewModel: PlayerViewModel, state: ScreenState, modifier: Modifier, compact: Boolean, onClick: () -> Unit,
    c: Composer, changed: Int, defaults: Int
) = c.runComposable {
    val uiState = viewModel.player.stateHolder.collectAsState() as MutableState<Any?>
    val locked = remember { mutableStateOf<Any?>(false) }
    val expanded = remember { mutableStateOf<Any?>(true) }
    val touches = remember { mutableStateOf(0) }
    val preview = remember { mutableStateOf<Any?>(null) }
    val panel = remember { mutableStateOf<Any?>(false) }
    val picker = remember { mutableStateOf<Any?>(false) }
    val menu = remember { mutableStateOf<Any?>(false) }
    val duration = remember { LongValueState() }
    val position = remember { LongValueState() }
    LaunchedEffect(viewModel) {
        while (true) {
            duration.state.longValue = viewModel.player.player.duration.coerceAtLeast(0L)
            position.state.longValue = viewModel.currentPosition()
            delay(500L)
        }
    }
    val playing = (uiState.value as PlaybackUiState).isPlaying
    LaunchedEffect(touches.value, expanded.value, playing, picker.value, menu.value) {
        if (expanded.value as Boolean && playing && !(picker.value as Boolean) && !(menu.value as Boolean)) {
            delay(4000L)
            expanded.value = false
        }
    }
    PlayerLoadingContent(
        modifier, viewModel, compact, locked, uiState, state, duration, expanded, remember { PointerCallback(touches) }, preview, panel,
        position, picker, menu, { viewModel.reloadEpisode(false) }, 1
    ).invoke(currentComposer, 0)
}
