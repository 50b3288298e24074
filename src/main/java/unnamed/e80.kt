package unnamed

import kotlinx.coroutines.CoroutineScope


fun CoroutineScope.m() = coroutineContext
