package unnamed

import kotlin.coroutines.Continuation

/** The owner of the suspend function [execute] that ChainContinuation re-enters. */
interface ChainRunner {
    fun execute(continuation: Continuation<Any?>): Any?
}
