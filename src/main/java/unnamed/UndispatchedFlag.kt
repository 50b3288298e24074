package unnamed

import kotlin.coroutines.CoroutineContext

/** The context element that marks an undispatched withContext (kotlinx's private `UndispatchedMarker`). */
object UndispatchedFlag : CoroutineContext.Element, CoroutineContext.Key<UndispatchedFlag> {
    override val key: CoroutineContext.Key<*> get() = this
}
