/*
 * Job.join extension that takes an explicit continuation and delegates to Jobs.join.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

fun Job.join(continuation: Continuation<*>): Any? = Jobs.join(this, continuation)
