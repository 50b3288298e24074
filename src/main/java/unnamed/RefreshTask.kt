package unnamed

import kotlin.coroutines.Continuation

/** A refresh called in its compiled form. */
interface RefreshTask {
    fun execute(continuation: Continuation<*>): Any?
}
