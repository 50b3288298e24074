package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** applyConfig called with an explicit continuation (the frame's address, in `first`, when [override] is null). */
fun LicenseManager.applyConfig(override: String?, continuation: Continuation<Any?>): Any? {
    val address = override ?: (continuation as SyncStateContinuation).first as String
    return suspend { applyConfig(address) }.startCoroutineUninterceptedOrReturn(continuation)
}
