package unnamed

import kotlin.coroutines.CoroutineContext

/** Coil's DeferredDispatchCoroutineContext: a context whose plus/minusKey results stay wrapped. */
class WrappedCoroutineContext(delegate: CoroutineContext) : ForwardingCoroutineContext(delegate)
