@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import kotlin.coroutines.Continuation

/** `show` called in its compiled form, with the caller's continuation. */
fun TooltipState.show(priority: MutatePriority, continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { show(priority) }

