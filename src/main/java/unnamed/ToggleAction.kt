package unnamed

import androidx.compose.runtime.MutableState

/**
 * Flag actions on a remembered state, chosen by [kind]: 2 flips it, 3 and 4 clear it (close a sheet
 * or dialog), 28 flips it and tells [touched] (the player's episodes panel).
 */
class ToggleAction(val kind: Int, val state: MutableState<Any?>) : Function0<Unit> {
    var touched: (() -> Unit)? = null

    constructor(kind: Int, state: MutableState<Any?>, touched: () -> Unit) : this(kind, state) {
        this.touched = touched
    }

    override fun invoke() {
        state.value = if (kind == 2 || kind == 28) !(state.value as Boolean) else false
        touched?.invoke()
    }
}
