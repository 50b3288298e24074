/*
 * A back-navigation handler that can leave its dispatcher. detach unregisters it and, if it is the
 * current handler, resets the gesture state. setEnabled refreshes the processor's inputs only when
 * enablement changes.
 */
package unnamed

import androidx.navigationevent.NavigationEvent

abstract class BackEventHandler(val key: MotionEventBridge, enabled: Boolean) {
    @JvmField
    var enabled = enabled
    var owner: MetadataRepo? = null
    val children: List<BackEventHandler> = emptyList<BackEventHandler>()
    val listeners: List<NavigationEvent> = emptyList<NavigationEvent>()

    abstract fun onInvalidate()

    abstract fun onAttach()

    abstract fun addCallback(task: NavigationEvent)

    fun detach() {
        val taskDispatcher = owner
        // If there is no owner or the handler is missing from the store, nothing happens, so
        // repeated calls do nothing.
        if (taskDispatcher == null ||
            (taskDispatcher.store as LinkedHashSet<Any?>).remove(this).not()) {
            return
        }
        val scheduler = (taskDispatcher.dispatcher as BackEventProcessor)
        if (this == scheduler.current) {
            // onInvalidate runs only at status -1, before the current state is cleared.
            if (scheduler.currentStatus == -1) {
                onInvalidate()
            }
            scheduler.current = null
            scheduler.currentStatus = 0
            scheduler.currentPayload = null
        }
        scheduler.pending.remove(this)
        scheduler.waiting.remove(this)
        owner = null
        // This runs after owner is cleared, so the inputs learn whether an enabled handler is
        // left.
        scheduler.refresh()
    }

    fun setEnabled(value: Boolean) {
        if (enabled != value) {
            enabled = value
            owner?.let {
                (it.dispatcher as BackEventProcessor?)?.refresh()
            }
        }
    }

    abstract fun removeCallback(ref: NavigationEvent)
}
