@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import kotlin.coroutines.Continuation

/** Dismisses the tooltip [state] once the long press ends. */
class TooltipDismissAction(val state: TooltipState, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(pressed: Any?) {
        if (pressed != true) state.dismiss()
    }
}
