@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.datastore.core.Data
import kotlin.coroutines.Continuation

/** Kind 2: drops the cached data not newer than the [first] state already emitted. */
class StaleDataFilter(val first: androidx.datastore.core.State<*>, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state is Data<*> && state.version <= first.version
}
