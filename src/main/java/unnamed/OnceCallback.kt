package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/** A continuation DispatchFunction kind 28 resumes once (unidentified); [started] is set by its first kind-28 call. */
interface OnceCallback : Continuation<Unit> {
    val started: AtomicBoolean
}
