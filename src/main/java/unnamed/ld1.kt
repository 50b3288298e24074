package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

typealias ld1 = Job

fun ld1.h(continuation: Continuation<*>): Any? = Jobs.join(this, continuation)
