package unnamed

import kotlin.coroutines.CoroutineContext

/** PrepareLoadLambda's request (library type not identified): its context and the dispatcher the load runs on. */
interface LoadRequest {
    val context: CoroutineContext
    val dispatcher: CoroutineContext
}
