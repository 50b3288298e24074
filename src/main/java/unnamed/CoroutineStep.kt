package unnamed

/** The disconnect body is SuspendDispatchLambda mode 6. */
typealias CoroutineStep = SuspendDispatchLambda
