package unnamed

import androidx.compose.runtime.collection.MutableVector

/** Kind 10: a cancelled request leaves the queue. */
class h(val kind: Int, val requests: j60.Requests, val request: g60) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (requests.i as MutableVector<Any?>).remove(request)
    }
}
