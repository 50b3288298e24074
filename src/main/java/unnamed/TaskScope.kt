package unnamed

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.scopeContext() = coroutineContext
