package unnamed

import androidx.compose.runtime.MutableState

/** The seek slider's change (kind 0): the dragged position goes to [drag] (shown instead of the playing one), and [touched] is told. */
class SeekAction(val drag: MutableState<Any?>, val touched: () -> Unit, val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        drag.value = value.toLong()
        touched()
    }
}
