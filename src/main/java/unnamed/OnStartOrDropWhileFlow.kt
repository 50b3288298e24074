package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onStart

/**
 * `onStart` ([first] the action, [second] the flow) or `dropWhile` ([first] the flow, [second] the
 * predicate), as the data flow builds them.
 */
@Suppress("UNCHECKED_CAST")
class OnStartOrDropWhileFlow(val first: Any?, val second: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = if (first is Flow<*>) {
            (first as Flow<Any?>).dropWhile(second as suspend (Any?) -> Boolean)
        } else {
            (second as Flow<Any?>).onStart { (first as suspend (Any?) -> Any?)(this) }
        }
        flow.collect(collector)
    }
}
