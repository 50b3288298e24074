package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** An Int snapshot state, and its factory. */
typealias IntValue = MutableIntState

fun IntValue(value: Int): IntValue = mutableIntStateOf(value)
