package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewScope(val view: View, val lifecycle: LifecycleOwnerRef, val scope: CoroutineHost) : CoroutineHost {

    val pendingJob = AtomicReference<Any?>(null)

    suspend fun attach(fk: InputRequest): Any? {
        val action = IndexedAction(1, fk, this)
        val cleanup = IndexedLambda(this, null, 3)
        // Unreachable.fail runs only if Scopes.run returns instead of suspending.
        Scopes.run(IndexedBlock(action, pendingJob, cleanup, null, 14))
        Unreachable.fail()
        return null
    }

    /**
     * The context always comes from the wrapped scope.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
}
