/*
 * Suspends until the next Unit arrives on the channel, receiving it through ContextSwitch.call
 * with the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel

object SignalQueue {
    @JvmStatic
    fun awaitNext(signals: ReceiveChannel<Unit>, continuation: Continuation<*>): Any? =
        ContextSwitch.call(continuation) { signals.receive() }
}
