package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** A Long snapshot state, and its factory. */
typealias LongValue = MutableLongState

fun LongValue(value: Long): LongValue = mutableLongStateOf(value)
