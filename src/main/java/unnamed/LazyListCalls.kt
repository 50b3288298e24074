package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/** `scrollToItem(index)` in its compiled form, with the caller's continuation. */
fun LazyListState.Companion.scrollToItem(state: LazyListState, index: Int, continuation: Continuation<*>): Any? =
    ContextSwitch.call(continuation) { state.scrollToItem(index) }
