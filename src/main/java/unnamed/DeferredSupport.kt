package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ensureActive

/** Holder of the Forward10 icon cache; [ensureActive] is `ensureActive`, [completableDeferred] makes a `CompletableDeferred`. */
object DeferredSupport {
    @JvmField var forward10: ImageVector? = null

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    fun completableDeferred(): CompletableDeferred<Any?> = CompletableDeferred()
}

/** `await` called in its compiled form, with the caller's continuation. */
fun CompletableDeferred<Any?>.await(continuation: Continuation<*>): Any? = ContextSwitch.call(continuation) { await() }
