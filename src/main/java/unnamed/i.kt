@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * Kind 8: a channel flow's producer body (`collectTo`); kind 24: collects [flow] into the produced
 * state [scope] (`collectAsState` in another context).
 */
class i(val flow: Any?, val scope: uj2?, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Any? {
    constructor(flow: cs, completion: Continuation<*>?, kind: Int) : this(flow, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        if (kind == 8) {
            val collectTo = (flow as cs).collectToFun
            return collectTo(receiver as ProducerScope<Any?>)
        }
        return (flow as av0).collect { scope!!.value = it }
    }
}
