@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object CollectGuard {
    /** A state flow's collection never ends normally. */
    @JvmStatic
    fun onCollectEnd(): Nothing = throw KotlinNothingValueException()
}

/** `Flow.collect`, made with the caller's continuation. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    ContextSwitch.call(continuation) { collect(collector) }
