/*
 * Handles the cancellation of a queued bring-into-view request by taking that request out of its
 * owner's queue vector.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector

/** Kind 10: a cancelled request leaves the queue. */
class BringIntoViewCancelHandler(val kind: Int, val requests: ContentInViewNode.Requests, val request: ContentInViewRequest) : (Throwable?) -> Unit {
    /**
     * The cause is not read, so every invocation removes the request. Removing a request that is
     * no longer in the vector leaves the vector as it was.
     */
    override fun invoke(cause: Throwable?) {
        (requests.vector as MutableVector<Any?>).remove(request)
    }
}
