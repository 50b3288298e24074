package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Closes a dialog (kind 0) unless its submission is still running; kind 2 (a sheet's dismiss action) always closes. */
class DismissAction(val onClose: () -> Unit, val submitting: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    constructor(kind: Int, onClose: Function0<*>) : this({ onClose(); Unit }, mutableStateOf<Any?>(false), kind)

    override fun invoke() {
        if (!(submitting.value as Boolean)) onClose()
    }
}
