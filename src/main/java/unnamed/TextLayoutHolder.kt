package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * foundation's LegacyTextFieldState (internal to the library; nothing in the app creates one): its
 * layout and its touch-mode flag.
 */
abstract class TextLayoutHolder {
    @JvmField
    val dragging: MutableState<Boolean> = mutableStateOf(false)

    abstract fun coordinates(): Coordinates?
}
