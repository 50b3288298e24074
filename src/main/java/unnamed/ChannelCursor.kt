package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/** A channel's iterator in its compiled form: [c] is `hasNext`, [d] is `next`. */
class ChannelCursor(channel: Channel<Any?>) {
    val iterator = channel.iterator()

    fun c(continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { iterator.hasNext() }

    fun d(): Any? = iterator.next()
}
