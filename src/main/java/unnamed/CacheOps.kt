package unnamed

import kotlin.coroutines.Continuation

/**
 * The owner of the suspend function SaveStateContinuation re-enters, in its compiled form. The library function is
 * not identified, so the owner is bare: a resumed frame hands back the value it was resumed with.
 */
object CacheOps {
    fun saveState(owner: ImageCacheService?, state: Any?, continuation: Continuation<Any?>): Any? =
        ((continuation as? SaveStateContinuation)?.result as? Result<*>)?.getOrThrow() ?: Unit
}
