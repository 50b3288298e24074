/*
 * Turns DataStore's internal state stream into plain values: each Data gives its value, and a
 * ReadException rethrows its cause to the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.ReadException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** Kind 19: the states as data values; a read failure is thrown. */
class DataStoreValueFlow(val kind: Int, val flow: Flow<Any?>) : Flow<Any?> {
    /**
     * The mapping is lazy, so each upstream state is converted only as it reaches the collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.map {
        // Any other state ends collection with an IllegalStateException.
        when (it) {
            is Data<*> -> it.value
            is ReadException<*> -> throw it.readException
            else -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
    }.collect(collector)
}
