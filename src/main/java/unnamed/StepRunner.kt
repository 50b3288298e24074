package unnamed

import kotlin.coroutines.Continuation

/**
 * The owner of the suspend function StateMachineContinuation2 re-enters, in its compiled form. The library function
 * is not identified, so the owner is bare: a resumed frame hands back the value it was resumed with.
 */
object StepRunner {
    fun execute(state: StateHolder?, step: StepRecord?, continuation: Continuation<Any?>): Any? =
        ((continuation as? StateMachineContinuation2)?.result as? Result<*>)?.getOrThrow() ?: Unit
}
