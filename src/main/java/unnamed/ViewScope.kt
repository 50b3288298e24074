/*
 * A coroutine scope tied to a View that delegates its context to the wrapped scope. attach
 * packages the text-input request into an action and a cleanup lambda, and runs them through
 * Scopes.run together with pendingJob, an atomic slot shared by every attach call.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.text.input.TextInputService
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewScope(val view: View, val lifecycle: TextInputService, val scope: CoroutineScope) : CoroutineScope {

    val pendingJob = AtomicReference<Any?>(null)

    suspend fun attach(request: PlatformTextInputMethodRequest): Any? {
        val action = IndexedAction(1, request, this)
        val cleanup = IndexedLambda(this, null, 3)
        Scopes.run(IndexedBlock(action, pendingJob, cleanup, null, 14))
        Unreachable.fail()
        return null
    }

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
}
