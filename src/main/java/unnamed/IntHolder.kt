/*
 * Helpers that read and write a MutableIntState's intValue.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

fun MutableIntState.current() = intValue
fun MutableIntState.update(value: Int) { intValue = value }
