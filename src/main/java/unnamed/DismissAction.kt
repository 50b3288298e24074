package unnamed

/** Closes a dialog (kind 0) unless its submission is still running. */
class DismissAction(val onClose: () -> Unit, val submitting: MutableValue, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (!(submitting.value as Boolean)) onClose()
    }
}
