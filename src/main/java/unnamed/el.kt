@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import kotlin.coroutines.Continuation

/** Dismisses the tooltip [state] once the long press ends. */
class el(val state: zi3, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(pressed: Any?) {
        if (pressed != true) state.dismiss()
    }
}
