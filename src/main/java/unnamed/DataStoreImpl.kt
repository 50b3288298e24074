package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A DataStore as cases 12 and 13 see it (DataStoreImpl keeps these members private): [i] its
 * scope, [o] its in-memory cache, [s] its write actor.
 */
interface DataStoreImpl {
    val i: CoroutineScope
    val o: Cache
    val s: Actor

    /** The state read from storage, or the cached one. */
    suspend fun readState(): Any?

    suspend fun incrementCollector()

    suspend fun decrementCollector()

    /** [a] the states as they change, [b] the current one. */
    interface Cache {
        val a: Flow<Any?>

        fun b(): Any?
    }

    /** [a] its scope, [c] its message queue, [d] the count of messages not yet handled. */
    interface Actor {
        val a: CoroutineScope
        val c: Queue
        val d: Counter

        /** Handles the queued messages until none are left. */
        suspend fun consumeAll()
    }

    /** [a] offers a message and answers the channel's result holder. */
    interface Queue {
        fun a(message: Any?): Any?
    }

    /** [i] holds the AtomicInteger counted. */
    interface Counter {
        val i: Any?
    }
}
