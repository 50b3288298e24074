/*
 * Static entry points for Java callers: two padding forwards to Paddings and a coroutine launch.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Holder of padding modifiers (see [Paddings]), and `launch` for Java callers. */
object AsyncRunner {
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        Paddings.horizontal(modifier, horizontal, vertical, mask)

    /**
     * The untyped block is cast to a suspend lambda with a CoroutineScope receiver. A null context
     * becomes EmptyCoroutineContext, so the job inherits only the scope's own context.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
