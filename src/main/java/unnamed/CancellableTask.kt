/*
 * Subclasses kotlinx's cancellable continuation and exposes the three steps
 * `suspendCancellableCoroutine` performs, in order: `prepare`, then `onCancel` registration, then
 * `awaitResult`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl

/** kotlinx's CancellableContinuationImpl(delegate, resumeMode), as suspendCancellableCoroutine uses it. */
class CancellableTask(resumeMode: Int, delegate: Continuation<Any?>) : CancellableContinuationImpl<Any?>(delegate, resumeMode) {
    /**
     * Must run before the continuation is handed out, so that cancelling the parent job reaches
     * it.
     */
    fun prepare() = initCancellability()

    /**
     * Registers a handler that runs if the continuation is cancelled.
     */
    fun onCancel(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)

    /**
     * Returns the resumed value, or the suspension marker if no resume has happened yet.
     */
    fun awaitResult(): Any? = (this as CancellableContinuationImpl<Any?>).getResult()
}
