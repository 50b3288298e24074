package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object RefreshFunctions {
    /** Flow.first() called with an explicit continuation (the frame's flow when [flow] is null). */
    @JvmStatic
    fun refresh(flow: Flow<Any?>?, continuation: Continuation<Any?>): Any? {
        val source = flow ?: (continuation as LicenseRefreshContinuation).stateHolder!!
        return suspend { source.first() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
