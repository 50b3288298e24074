package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The input side of the dispatcher: the input being dispatched and the one waiting. */
class Dispatcher {
    @JvmField var currentInput: QueuedInput? = null
    @JvmField var currentPriority = 0
    @JvmField var pending: QueuedInput? = null
    @JvmField val queued = ArrayList<QueuedInput>()
    @JvmField val state = MutableStateFlow<Any?>(null)

    fun findPending(priority: Int): QueuedInput? = queued.firstOrNull { it != currentInput }
}
