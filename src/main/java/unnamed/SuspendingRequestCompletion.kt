package unnamed

// SuspendingRequest (a CompletableDeferred) under the names RunOnce uses in MetadataRepo.ensureLoaded.
fun SuspendingRequest.isCompleted(): Boolean = isSettled()

fun SuspendingRequest.complete(value: Any?): Boolean = settle(value)
