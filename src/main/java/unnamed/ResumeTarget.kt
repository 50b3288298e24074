package unnamed

import kotlin.coroutines.Continuation

/** Resumes with [value] (kotlin's Continuation.resume). */
fun <T> Continuation<T>.resume(value: T) = resumeWith(Result.success(value))
