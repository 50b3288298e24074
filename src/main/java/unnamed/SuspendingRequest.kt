@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.JobSupport

class SuspendingRequest(active: Boolean) : JobHandle(active), PlaybackHost {

    /**
     * Suspends until the job completes, then returns its result.
     */
    suspend fun awaitValue(): Any? {
        val result = awaitCompletion()
        return result
    }

    fun isSettled(): Boolean = isCompleted

    /** Completes with a value, or with a failure given as FailedState. */
    fun settle(state: Any?): Boolean = (this as JobSupport).makeCompleting(state)
}
