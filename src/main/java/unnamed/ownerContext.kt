package unnamed

import kotlin.coroutines.CoroutineContext

/** The scope's `coroutineContext`. */
fun CoroutineOwner.ownerContext(): CoroutineContext = coroutineContext
