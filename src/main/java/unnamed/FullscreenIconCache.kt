package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Holder of the Fullscreen icon cache; [collectLatest] is `collectLatest` called in its compiled form. */
object FullscreenIconCache {
    @JvmField var fullscreen: ImageVector? = null

    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: suspend (Any?) -> Unit, continuation: Continuation<*>): Any? =
        ContextSwitch.call(continuation) { flow.collectLatest(action) }
}
