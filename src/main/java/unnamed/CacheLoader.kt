package unnamed

import kotlin.coroutines.Continuation

/**
 * The owner of the suspend function ObjectRefContinuation re-enters, in its compiled form. The library function is
 * not identified, so the owner is bare: a resumed frame hands back the value it was resumed with.
 */
object CacheLoader {
    fun load(owner: ObjectRefOwner?, continuation: Continuation<Any?>): Any? =
        (continuation as? ObjectRefContinuation)?.pendingResult?.getOrThrow() ?: Unit
}
