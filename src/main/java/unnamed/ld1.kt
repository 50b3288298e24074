package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

fun Job.h(continuation: Continuation<*>): Any? = Jobs.join(this, continuation)
