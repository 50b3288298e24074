package unnamed

/** The tooltip-show coroutine of [SuspendStateLambda] (kind 1). */
typealias WorkTask = SuspendStateLambda
