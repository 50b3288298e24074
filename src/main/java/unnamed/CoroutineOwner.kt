package unnamed

/** kotlinx `CoroutineScope`, the receiver of newCoroutineContext. */
typealias CoroutineOwner = kotlinx.coroutines.CoroutineScope
