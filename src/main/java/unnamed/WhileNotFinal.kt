@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Final
import kotlin.coroutines.Continuation

/** Kind 2: the data flow runs while the state is not final. */
class WhileNotFinal(val kind: Int, completion: Continuation<*>?, val flags: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state !is Final<*>
}
