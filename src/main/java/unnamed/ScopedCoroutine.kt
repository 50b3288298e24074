package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** kotlinx's internal ScopeCoroutine as CoroutineRunner makes it: the caller's continuation and its context. */
class ScopedCoroutine(@JvmField val continuation: Continuation<Any?>, @JvmField val context: CoroutineContext)
