package unnamed

import androidx.compose.runtime.MutableState

/** Sets a flag (kind 15: closes the episodes sheet). */
class ValueAction(val kind: Int, val flag: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
