/*
 * Carries a suspended Resolver.resolve call across pointer-event waits. The event scope, drag
 * observer and candidate change are kept between resumptions. On resume, invokeSuspend stores the
 * outcome, sets label's top bit and re-enters resolve with only this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var source: AwaitPointerEventScope? = null

    var tracker: TextDragObserver? = null

    var candidate: PointerInputChange? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return Resolver.resolve(null, null, null, this)
    }
}
