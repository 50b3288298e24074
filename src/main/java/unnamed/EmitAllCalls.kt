package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

/** `emitAll(channel)` in its compiled form; [consume] cancels the channel when the collector stops. */
object EmitAllCalls {
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<*>): Any? =
        ContextSwitch.call(continuation) { if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow()) }
}
