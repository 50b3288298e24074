package unnamed

import kotlin.coroutines.Continuation

/** The owner of the suspend function [process] that ResumeContinuation re-enters, in its compiled form. */
interface ContextProcessor {
    fun process(first: Boolean, argument: Any?, continuation: Continuation<Any?>): Any?
}
