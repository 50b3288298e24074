package unnamed

import androidx.compose.runtime.MutableState

/** The unlock button (kind 14): the controls are unlocked and shown again, and [touched] is told. */
class StateToggleLambda(val locked: MutableState<Any?>, val expanded: MutableState<Any?>, val touched: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        locked.value = false
        expanded.value = true
        touched()
    }
}
