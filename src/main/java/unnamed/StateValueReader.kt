package unnamed

import androidx.compose.runtime.State

/** Kind 6: reads [state] (the magnifier's target). */
class StateValueReader(val state: State<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
