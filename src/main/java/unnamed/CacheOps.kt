@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation

/**
 * The owner of the suspend function SaveStateContinuation re-enters, in its compiled form. The library function is
 * not identified, so the owner is bare: a resumed frame hands back the value it was resumed with
 * (the raw value the frame stores: a failure is thrown).
 */
object CacheOps {
    fun saveState(owner: SaveStateOwner?, state: Any?, continuation: Continuation<Any?>): Any? =
        Result<Any?>((continuation as? SaveStateContinuation)?.result).getOrThrow() ?: Unit
}
