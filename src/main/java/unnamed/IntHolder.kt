package unnamed

import androidx.compose.runtime.MutableIntState

/** runtime's MutableIntState; current/update read and write intValue. */
typealias IntHolder = MutableIntState

fun IntHolder.current() = intValue
fun IntHolder.update(value: Int) { intValue = value }
