package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block DispatchFunction kind 13 launches: kind 6 brings the node's [bounds] into view. */
class LaunchedBlock(
    @JvmField val node: Modifier.Node,
    @JvmField val bounds: Rect?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
) {
    suspend fun run(scope: CoroutineScope) {
        node.bringIntoView { bounds }
    }
}
