package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Snapshot state for Java callers. */
object StateUtils {
    @JvmStatic fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)
}
