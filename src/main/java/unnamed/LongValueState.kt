package unnamed

import androidx.compose.runtime.mutableLongStateOf

/** The player's duration or position as the player box last read it; composables that read it recompose when it changes. */
class LongValueState : LongSupplier {
    val state = mutableLongStateOf(0L)

    fun currentValue(): Long = state.longValue

    override fun get(): Long = currentValue()
}
