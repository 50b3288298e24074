@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CompletedExceptionally

/** The failed completion state of a job (kotlinx CompletedExceptionally). */
fun FailedState(cause: Throwable, handled: Boolean): Any = CompletedExceptionally(cause, handled)
