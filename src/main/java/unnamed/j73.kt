package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow


fun <T> MutableSharedFlow<T>.h(value: T) = tryEmit(value)

fun <T> MutableStateFlow<T>.g(expect: T, update: T) = compareAndSet(expect, update)
