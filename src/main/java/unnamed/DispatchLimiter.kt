package unnamed

/** Coil's deferred dispatcher as ForwardingCoroutineContext sees it: the dispatch [slots] it still holds. */
interface DispatchLimiter {
    var slots: Int
}
