package unnamed

import androidx.compose.runtime.MutableState

/** Clears [state] (kind 13: the episodes sheet is dismissed). */
class StateCallback(val kind: Int, val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
