package unnamed

/** Starts a gesture on the handler. */
fun TaskNode.start(event: TaskCallback) = addCallback(event)
