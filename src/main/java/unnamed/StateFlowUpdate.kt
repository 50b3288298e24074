package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the value (the flow's own updateState(expected = null, new)). */
fun <T> MutableStateFlow<T>.update(expected: Any?, value: T) {
    this.value = value
}
