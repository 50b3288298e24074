package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** `Channel(capacity, onBufferOverflow)` with its defaulted arguments ([mask]). */
object vq {
    @JvmStatic
    fun e(capacity: Int, mask: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)
}
