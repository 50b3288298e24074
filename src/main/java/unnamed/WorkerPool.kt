package unnamed

import kotlinx.coroutines.channels.Channel

/** A Channel of rentable workers: take waits for one, offer hands one back without waiting. */
class WorkerPool(capacity: Int) {
    val channel = Channel<Any?>(capacity)

    suspend fun take(): Any? = channel.receive()

    fun offer(element: Any?): Any? = if (channel.trySend(element).isSuccess) Unit else SendFailure
}
