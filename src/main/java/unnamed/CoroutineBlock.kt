package unnamed

/** The wait for the old plugin binder's death is SuspendStateLambda kind 12. */
typealias CoroutineBlock = SuspendStateLambda
