package unnamed

import unnamed.DragDispatcher as Dispatcher

class PointerInputNode(
    pointerInputHandler: Function1<*, *>?,
    enabled: Boolean,
    keyBoxShapeSpec: ShapeSpec?,
    interactionTracker: InteractionTracker?
) :
    Dispatcher(pointerInputHandler, enabled, keyBoxShapeSpec, interactionTracker) {
    lateinit var source: EventSource
    var startImmediately: Boolean = false
    var startHandler: Function3<*, *, *, *>? = null
    var endHandler: Function3<*, *, *, *>? = null
    var attached: Boolean = false

    override suspend fun runWithScope(block: ScopeBlock) {
        // Without an interaction tracker, nothing is dispatched.
        val tracker = this.interactions ?: return
        source.dispatch(SuspendLambdaSwitch(block, this, tracker, null, 6))
    }

    override fun launchTick(position: Long) {
        // Launching is skipped when the handler is the no-op sentinel, so no coroutine runs for
        // nothing.
        if (enabled && startHandler != NoOpHandlers.start) {
            Tasks.launch(nodeScope(), null, OnTickBlock(this, position, null), 1)
        }
    }

    override fun launchEvent(result: ResultHolder?) {
        // Events are dropped while disabled, when the stop handler is the no-op, or when there is
        // no tracker.
        if (enabled && endHandler != NoOpHandlers.stop) {
            val tracker = this.interactions
            if (tracker != null) {
                Tasks.launch(nodeScope(), null, SuspendLambdaSwitch(this, result, tracker, null, 7), 1)
            }
        }
    }

    override val isPointerInputNodeEnabled: Boolean
        get() = startImmediately
}
