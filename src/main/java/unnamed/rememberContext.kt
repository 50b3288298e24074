@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlin.coroutines.CoroutineContext

/** `UndispatchedCoroutine.saveThreadContext`: the context and value to restore when it completes. */
fun kotlinx.coroutines.UndispatchedCoroutine<*>.rememberContext(context: CoroutineContext, oldValue: Any?) = saveThreadContext(context, oldValue)
