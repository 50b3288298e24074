package unnamed

import kotlin.coroutines.Continuation

/** The owner of the suspend function [execute] that ChainContinuation re-enters. */
interface HttpFetcher2 {
    fun execute(continuation: Continuation<Any?>): Any?
}
