package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A horizontal drag on the video seeks: the box's width spans the whole [duration], the position
 * reached shows in [preview] while dragging, and the player seeks there on release. Nothing happens
 * while the controls are [locked] or no source with a duration is loaded.
 */
class SeekGestureHandler(
    val viewModel: PlayerViewModel, val preview: MutableState<Any?>, val locked: MutableState<Any?>, val uiState: MutableState<Any?>,
    val duration: LongValueState, val expanded: MutableState<Any?>, val touched: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var start = 0L
        var moved = 0f
        detectHorizontalDragGestures(
            onDragStart = {
                if (!(locked.value as Boolean) && (uiState.value as PlaybackUiState).playerReady && duration.currentValue() > 0L) {
                    start = viewModel.currentPosition()
                    moved = 0f
                    preview.value = start
                }
            },
            onDragEnd = {
                val position = preview.value as Long?
                if (position != null) viewModel.player.player.seekTo(position)
                preview.value = null
                touched()
            },
            onDragCancel = { preview.value = null },
        ) { _, amount ->
            if (preview.value != null) {
                moved += amount
                preview.value = (start + (moved / size.width * duration.currentValue()).toLong()).coerceIn(0L, duration.currentValue())
            }
        }
    }
}
