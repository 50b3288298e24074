package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * One plugin call: the blocking binder call runs on the owner's executor. When the caller gives up
 * (the 45 s timeout or a cancel), the session is marked for restart and its process is ended, so
 * the next request waits for the old binder's death and binds afresh.
 */
class CoroutineAction(
    val owner: PluginServiceBinder,
    val session: Session,
    val request: JSONObject,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = suspendCancellableCoroutine { cont ->
        val task = owner.executor.submit {
            try {
                cont.resume(JSONObject(session.call(request.toString())))
            } catch (e: Throwable) {
                cont.resumeWithException(e)
            }
        }
        cont.invokeOnCancellation {
            owner.pendingSession = session
            owner.connected = true
            runCatching { session.kill() }
            task.cancel(true)
        }
    }
}
