package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** The hidden licence dialog's initial text (kind 0): the licence server address in use. */
class CodeInitial(val parser: State<Any?>, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = mutableStateOf((parser.value as ServerConfig).endpoint)
}
