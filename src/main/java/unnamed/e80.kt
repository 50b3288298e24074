package unnamed

import kotlinx.coroutines.CoroutineScope

typealias e80 = CoroutineScope

fun e80.m() = coroutineContext
