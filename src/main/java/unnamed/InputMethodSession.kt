package unnamed

/** ui's file-private input method session, with the members ViewScope's session lambdas use. */
class InputMethodSession(val request: InputRequest, val onAllConnectionsClosed: () -> Unit) {
    var disposed = false

    fun dispose() {
        disposed = true
    }
}
