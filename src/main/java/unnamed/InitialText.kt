package unnamed

import androidx.compose.runtime.mutableStateOf

/** The subscription page's initial input (kind 9): the saved subscription's address, or "". */
class InitialText(val kind: Int, val state: ScreenState) : Function0<Any> {
    override fun invoke(): Any = mutableStateOf(state.subscription?.url.orEmpty())
}
