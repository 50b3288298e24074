package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The scope's `coroutineContext`. */
fun CoroutineScope.ownerContext(): CoroutineContext = coroutineContext
