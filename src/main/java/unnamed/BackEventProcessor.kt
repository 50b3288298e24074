package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The navigation event dispatcher's processor: its handlers, inputs and the gesture in progress. */
class BackEventProcessor {
    @JvmField val handlers = ArrayDeque<BackEventHandler>()
    @JvmField val inputs = ArrayList<QueuedInput>()
    @JvmField val pending = LinkedHashSet<BackEventHandler>()
    @JvmField val waiting = LinkedHashSet<BackEventHandler>()
    @JvmField val events = MutableStateFlow<Any?>(null)
    @JvmField var activePriority = 0
    @JvmField var activeHandler: BackEventHandler? = null
    @JvmField var activeInput: QueuedInput? = null

    var current: BackEventHandler?
        get() = activeHandler
        set(value) { activeHandler = value }
    var currentStatus: Int
        get() = activePriority
        set(value) { activePriority = value }
    var currentPayload: QueuedInput?
        get() = activeInput
        set(value) { activeInput = value }

    fun register(dispatcher: MetadataRepo, input: QueuedInput, priority: Int) {
        input.dispatcher = dispatcher
        inputs.add(input)
        input.onStateChanged(handlers.any { it.enabled })
    }

    /** The first enabled handler (the most recently added first). */
    fun findHandler(priority: Int): BackEventHandler? = handlers.firstOrNull { it.enabled }

    /** Tells every input whether an enabled handler is left. */
    fun refresh() {
        val enabled = handlers.any { it.enabled }
        inputs.forEach { it.onStateChanged(enabled) }
    }
}
