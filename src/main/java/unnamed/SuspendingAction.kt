package unnamed

import kotlin.coroutines.Continuation

/** The owner of the suspend function [perform] that StateContinuation re-enters, in its compiled form. */
interface SuspendingAction {
    fun perform(argument: Any?, continuation: Continuation<Any?>): Any?
}
