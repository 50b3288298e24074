package unnamed

import androidx.compose.runtime.MutableState

/** The seek slider's release (kind 3): the player seeks to the dragged position, and the drag ends. */
class SeekFinish(val drag: MutableState<Any?>, val viewModel: PlayerViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        val position = drag.value as Long?
        if (position != null) viewModel.player.player.seekTo(position)
        drag.value = null
    }
}
