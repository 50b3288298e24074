package unnamed

abstract class QueuedInput {

    var dispatcher: MetadataRepo? = null
    var added = false

    /**
     * Cancels this input. If it is the input currently dispatched at priority -1, the next
     * pending input is dispatched, or the fallback action runs when none is pending.
     */
    fun cancel() {
        val dispatcher = this.dispatcher
        if (dispatcher != null) {
            // The dispatcher is notified with null only while added is false; the flag is cleared
            // below either way.
            if (!added) {
                dispatcher.notifyInput(this, null)
            }
            val owner = dispatcher.owner as Dispatcher
            val callbacks = dispatcher.callbacks as Callbacks
            if (this == owner.currentInput && -1 == owner.currentPriority) {
                var pending = owner.pending
                if (pending == null) {
                    pending = owner.findPending(-1)
                }
                // The current slot is cleared before the next input dispatches, so that input
                // never sees itself replacing this one.
                owner.pending = null
                owner.currentPriority = 0
                owner.currentInput = null
                if (pending == null) {
                    (callbacks.fallback as FallbackAction).runnable.run()
                } else {
                    pending.dispatch()
                }
                // CANCELLED is reported after the replacement or the fallback has run.
                owner.state.update(null, InputSignal.CANCELLED)
            }
            added = false
            return
        }
        // An input with no dispatcher cannot be cancelled.
        Failures.fail(
            "This input is not added to any dispatcher.")
    }

    open fun onStateChanged(busy: Boolean) {
    }
}
