package unnamed

// MetadataRepo as the navigation event dispatcher: first = callbacks, second = processor,
// third = handlers, fourth = inputs.
val MetadataRepo.callbacks: Any? get() = first
val MetadataRepo.owner: Any? get() = second
val MetadataRepo.dispatcher: Any? get() = second
val MetadataRepo.store: Any? get() = third

/** An input leaving the dispatcher ([payload] null) is dropped from its inputs. */
fun MetadataRepo.notifyInput(input: QueuedInput, payload: Any?) {
    if (payload == null) (fourth as LinkedHashSet<*>).remove(input)
}

/** Dispatches this input through its dispatcher. */
fun QueuedInput.dispatch() {
    dispatcher?.startDispatch(this, null)
}
