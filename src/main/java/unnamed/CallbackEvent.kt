package unnamed

/** The dispatcher's state while a gesture started with [event] is in progress. */
data class CallbackEvent(val event: TaskCallback)
