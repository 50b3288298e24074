/*
 * Runs one of two suspend bodies, chosen by kind. Kind 8 calls the channel flow's collectTo with
 * the receiver as producer scope. Any other kind collects the flow and writes each value into the
 * produce-state scope.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Kind 8: a channel flow's producer body (`collectTo`); kind 24: collects [flow] into the produced
 * state [scope] (`collectAsState` in another context).
 */
class FlowCollectBody(val flow: Any?, val scope: ProduceStateScope<Any?>?, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Any? {
    /**
     * With scope null, only kind 8 avoids the scope!! below.
     */
    constructor(flow: ChannelFlow<Any?>, completion: Continuation<*>?, kind: Int) : this(flow, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Every kind other than 8 takes the collect path.
        if (kind == 8) {
            val collectTo = (flow as ChannelFlow<Any?>).collectToFun
            // The receiver must be a ProducerScope, or the cast throws.
            return collectTo(receiver as ProducerScope<Any?>)
        }
        // Each value replaces the state's value; a flow emitting 1 then 2 leaves 2.
        return (flow as Flow<Any?>).collect { scope!!.value = it }
    }
}
