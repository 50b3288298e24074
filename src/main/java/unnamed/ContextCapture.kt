package unnamed

import kotlin.coroutines.CoroutineContext

/** The caller's coroutine context as PrepareLoadLambda carries it into the load (library function not identified). */
object ContextCapture {
    fun capture(context: CoroutineContext): CoroutineContext = context
}
