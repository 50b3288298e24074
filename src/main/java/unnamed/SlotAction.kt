package unnamed

import androidx.compose.runtime.MutableState

/** Keeps a picker's open flag in [slot] (kind 8: the controls stay while it is open). */
class SlotAction(val kind: Int, val slot: MutableState<Any?>) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        slot.value = open
    }
}
