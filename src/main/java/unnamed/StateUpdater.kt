package unnamed

import androidx.compose.runtime.MutableState

/** A text field's change handler (kind 5): keeps the typed text in [holder]. */
class StateUpdater(val kind: Int, val holder: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        holder.value = value
    }
}
