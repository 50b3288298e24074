package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A DataStore as cases 12 and 13 see it (DataStoreImpl keeps these members private): [scope] its
 * scope, [inMemoryCache] its in-memory cache, [writeActor] its write actor.
 */
interface DataStoreImpl {
    val scope: CoroutineScope
    val inMemoryCache: Cache
    val writeActor: Actor

    /** The state read from storage, or the cached one. */
    suspend fun readState(): Any?

    suspend fun incrementCollector()

    suspend fun decrementCollector()

    /** [flow] the states as they change, [currentState] the current one. */
    interface Cache {
        val flow: Flow<Any?>

        fun currentState(): Any?
    }

    /** [scope] its scope, [messageQueue] its message queue, [remainingMessages] the count of messages not yet handled. */
    interface Actor {
        val scope: CoroutineScope
        val messageQueue: Queue
        val remainingMessages: Counter

        /** Handles the queued messages until none are left. */
        suspend fun consumeAll()
    }

    /** [trySend] offers a message and answers the channel's result holder. */
    interface Queue {
        fun trySend(message: Any?): Any?
    }

    /** [count] holds the AtomicInteger counted. */
    interface Counter {
        val count: Any?
    }
}
