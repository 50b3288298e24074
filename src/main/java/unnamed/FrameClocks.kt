/*
 * Reads the MonotonicFrameClock from a coroutine context and runs withFrameNanos on a caller's
 * continuation.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    /**
     * The frame clock property is experimental API; a context without a clock throws here.
     */
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    @JvmStatic
    fun from(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** `withFrameNanos`, made with the caller's continuation. */
fun MonotonicFrameClock.withFrame(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? =
    ContextSwitch.call(continuation) { withFrameNanos(onFrame) }
