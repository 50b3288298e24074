@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl

typealias tq = CancellableContinuationImpl<Any?>

/** A cancellable continuation of [delegate] in [mode]. */
fun tq(mode: Int, delegate: Continuation<Any?>): tq = CancellableContinuationImpl(delegate, mode)

fun tq.u() = initCancellability()

fun tq.w(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)

fun tq.s(): Any? = getResult()

fun tq.k(cause: Throwable?) = cancel(cause)
