package unnamed

/** SuspendStateLambda kind 15: calls its subject as a suspend function. */
typealias InvokeTask = SuspendStateLambda
