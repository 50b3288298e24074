package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Initial values of remembered states, chosen by [kind]: 19 the detail's "more" sheet (closed),
 * 20 the licence message (""), 21 the hidden licence dialog (closed), 22 the library tab (0),
 * 23 the all-source search's source filter ("" = all), 24 its "hide failed sources" flag (false).
 */
class InitialValue(val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        20, 23 -> mutableStateOf("")
        22 -> mutableIntStateOf(0)
        else -> mutableStateOf(false)
    }
}
