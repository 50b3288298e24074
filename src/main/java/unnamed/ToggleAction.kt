package unnamed

/** Flag actions on a remembered state, chosen by [kind]: 2 flips it, 3 and 4 clear it (close a sheet or dialog). */
class ToggleAction(val kind: Int, val state: MutableValue) : Function0<Unit> {
    override fun invoke() {
        state.value = if (kind == 2) !(state.value as Boolean) else false
    }
}
