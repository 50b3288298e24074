package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * A producer coroutine (kotlinx keeps its own class private): [start] runs a block that sends to
 * [channel] in [coroutineContext]; the channel closes when the block ends.
 */
class ProducerCoroutine(override val coroutineContext: CoroutineContext, override val channel: Channel<Any?>) :
    ProducerScope<Any?>, Channel<Any?> by channel {
    fun start(start: CoroutineStart, receiver: ProducerCoroutine, block: suspend (Any?) -> Any?) {
        CoroutineScope(coroutineContext).launch(start = start) {
            try {
                block(receiver)
                channel.close()
            } catch (e: Throwable) {
                channel.close(e)
                throw e
            }
        }
    }
}
