/*
 * Continuation that re-enters Dispatcher.dispatchSuspend on each resume, passing itself so
 * labelState, holder and lastInput carry its progress across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DragDispatcher as Dispatcher

@Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
class DragStopContinuation(val owner: Dispatcher, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var labelState = 0
    var holder: Velocity? = null
    var lastInput: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw result object for the dispatcher
        lastInput = result.value
        // Sets the sign bit while keeping the lower bits, as Kotlin's generated state machines do
        // to mark a resumed call.
        labelState = labelState or Int.MIN_VALUE
        return Dispatcher.dispatchSuspend(owner, null, this)
    }
}
