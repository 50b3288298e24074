/*
 * Shows a material3 tooltip from code that passes its continuation explicitly, handing
 * TooltipState.show to ContextSwitch.call.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

/**
 * Needed because material3 marks TooltipState as experimental.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object Work {
    /** `TooltipState.show`, the default priority when [priority] is null. */
    @JvmStatic
    fun run(state: androidx.compose.material3.TooltipState, priority: MutatePriority?, continuation: Continuation<*>): Any? =
        ContextSwitch.call(continuation) { state.show(priority ?: MutatePriority.Default) }
}
