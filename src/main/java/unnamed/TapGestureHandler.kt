package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Taps on the video: one tap shows or hides the controls, a double tap pauses or plays a loaded
 * source; both do nothing while the controls are [locked]. [touched] is told of each tap.
 */
class TapGestureHandler(
    val viewModel: PlayerViewModel, val locked: MutableState<Any?>, val uiState: MutableState<Any?>,
    val expanded: MutableState<Any?>, val touched: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectTapGestures(
        onDoubleTap = {
            if (!(locked.value as Boolean) && (uiState.value as PlaybackUiState).playerReady) ControlAction(viewModel, touched, 2).invoke()
        },
        onTap = {
            if (!(locked.value as Boolean)) expanded.value = !(expanded.value as Boolean)
            touched()
        },
    )
}
