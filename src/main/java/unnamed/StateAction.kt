package unnamed

import androidx.compose.runtime.MutableState

/** Flag actions of the player controls, chosen by [kind]: 16 opens the more menu, 17 closes it, 18 locks the controls. */
class StateAction(val kind: Int, val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = kind != 17
    }
}
