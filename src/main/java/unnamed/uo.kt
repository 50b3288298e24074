package unnamed

import kotlin.coroutines.Continuation

/** A channel's iterator in its compiled form: [c] is `hasNext`, [d] is `next`. */
class uo(channel: vo) {
    val iterator = channel.iterator()

    fun c(continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { iterator.hasNext() }

    fun d(): Any? = iterator.next()
}
