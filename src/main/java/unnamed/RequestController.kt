package unnamed

import kotlin.coroutines.Continuation

/** Hands its pending request (a target and its packed size) to its handler. */
interface RequestController {
    val handler: Handler?

    fun pendingRequest(): Pair<*, *>?

    interface Handler {
        fun handle(target: RequestTarget, packed: Long, continuation: Continuation<*>): Any?
    }
}
