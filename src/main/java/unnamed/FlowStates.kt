/*
 * Runs StateFlow.collectAsState inside the given Composer, so Java callers get a State tracking
 * the flow.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** `StateFlow.collectAsState`. */
object FlowStates {
    @JvmStatic fun collectAsState(flow: StateFlow<Any?>, c: Composer): State<Any?> = c.runComposable { flow.collectAsState() }
}
