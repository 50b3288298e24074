package unnamed

import kotlin.coroutines.Continuation

/** Kind 2: reads [store]'s state; kind 0: counts a new collector (the data flow's `onStart`). */
class DataStoreStateStep(val store: DataStoreImpl, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = if (kind == 2) store.readState() else store.incrementCollector()
}
