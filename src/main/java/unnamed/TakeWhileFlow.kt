package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.takeWhile

/** `takeWhile` of [flow]. */
class TakeWhileFlow(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean) : Flow<Any?> by flow.takeWhile(predicate)
