package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/** A channel's iterator in its compiled form: [hasNext] and [next] are the iterator's. */
class ChannelCursor(channel: Channel<Any?>) {
    val iterator = channel.iterator()

    fun hasNext(continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}
