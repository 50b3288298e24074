@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.TransactionScope
import androidx.room.coroutines.RawConnectionAccessor
import kotlin.coroutines.Continuation

/** Kind 1: the transaction body, which runs [block] on the transaction's raw connection. */
class BlockAdapter(val kind: Int, completion: Continuation<*>?, val block: Function1<Any?, Any?>) : suspend (TransactionScope<Any?>) -> Any? {
    override suspend fun invoke(scope: TransactionScope<Any?>): Any? = block((scope as RawConnectionAccessor).current())
}
