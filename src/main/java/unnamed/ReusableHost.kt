package unnamed

import androidx.compose.runtime.State

/** The state of runtime's `ReusableContentHost` (case 18): whether its content is active. */
interface ReusableHost {
    val active: State<Any?>
}
