package unnamed

import kotlin.coroutines.Continuation

/** A suspend action called in its compiled form. */
interface SuspendAction {
    fun invoke(continuation: Continuation<*>): Any?
}
