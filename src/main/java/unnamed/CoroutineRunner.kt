/*
 * Keeps a scope, a block and a parent handle for running a two-argument function as a child
 * coroutine, with a flag that reads true while that run is in progress. A companion helper
 * consumes every change in a pointer event.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class CoroutineRunner(
    @JvmField val scope: ScopeHandle,
    @JvmField val block: Function2<*, *, *>,
    @JvmField var parent: ParentHandle
) {
    @JvmField
    var running: Boolean = false

    @JvmField
    val pending: PendingTracker = PendingTracker(14)

    companion object {
        // Cancels every candidate held by the list.
        @JvmStatic
        fun cancelAll(list: PointerEvent) {
            val items: List<*> = list.changes
            val size = items.size
            var index = 0
            // An indexed loop reads the size once and consumes each change in list order.
            while (index < size) {
                (items[index] as PointerInputChange).consume()
                index++
            }
        }
    }

    // Runs the block in a child coroutine and keeps the runner flagged as busy meanwhile.
    suspend fun runSuspending(function: Function2<*, *, *>) {
        running = true
        // The caller's continuation becomes the completion of a new ScopedCoroutine, whose start
        // gets a RunnerBlock built from this runner and the given function.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val coroutine = ScopedCoroutine(continuation, continuation.context)
            CoroutineStarts.startUndispatched(
                coroutine,
                true,
                coroutine,
                RunnerBlock(this@CoroutineRunner, function, null, 1)
            )
        }
        // running goes back to false only when the suspension above completes and returns.
        running = false
    }
}
