/*
 * Sends JSON requests one at a time to a bound plugin service and can hand search requests to
 * pooled instances. runRequest holds the mutex for the whole call. It first tears down the old
 * session when connected is set, then gets a Session on the main dispatcher and runs the request
 * under a 45-second limit. close and disconnect unbind the service, settle the current scope with
 * a failure and swap in a new one.
 */
package unnamed

import android.content.Context
import cc.cinema.runtime.SpiderService
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

class PluginServiceBinder(
    val context: Context,
    val serviceClass: Class<*>
) : AutoCloseable {
    /**
     * Volatile makes the latest write to these fields visible to other threads.
     */
    @Volatile
    var activeSession: Session? = null
    @Volatile
    var connected = false
    @Volatile
    var pendingSession: Session? = null
    var connection: PluginConnection? = null
    val children: Lazy<Any?> = lazy(BinderLazyInit(this, 0))
    val bridge: Lazy<Any?> = lazy(BinderLazyInit(this, 1))
    val mutex = Mutex()
    val executor: ExecutorService = Executors.newFixedThreadPool(2)
    var scope: SuspendingRequest = ListUtils.create()

    suspend fun runRequest(request: JSONObject): JSONObject {
        // The lock is taken outside the try, so a cancelled lock() never reaches the unlock in
        // finally.
        mutex.lock()
        try {
            if (connected) {
                val previous = pendingSession ?: activeSession
                CoroutineBuilders.switchContext(UiDispatchers.main, SuspendDispatchLambda(this, null, 6))
                // Runs in NonCancellable so that the step with the earlier session completes even
                // if the caller is cancelled.
                CoroutineBuilders.switchContext(NonCancellable, SuspendStateLambda(previous, null, 12))
                pendingSession = null
                connected = false
            }
            val session = CoroutineBuilders.switchContext(UiDispatchers.main, BinderStep(this, null, 1)) as Session
            // The request must finish within 45000 ms, which is 45 seconds. The mutex is released
            // in finally on success, failure or timeout.
            return Timeouts.withinMillis(45000L, CoroutineAction(this, session, request, null, 15)) as JSONObject
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun dispatchRequest(request: JSONObject): JSONObject {
        // Only a SpiderService binder given method "search" with parallelSearch true uses the
        // pool. Every other request goes through runRequest.
        if (serviceClass != SpiderService::class.java || request.optString("method") != "search" || !request.optBoolean("parallelSearch")) {
            return runRequest(request)
        }
        // Parallel searches borrow a worker from the pool and hand it back afterwards
        val target = (bridge.value as WorkerPool).take() as PluginServiceBinder
        try {
            return target.dispatchRequest(request)
        } finally {
            // If offering the worker back fails, check throws IllegalStateException, which
            // replaces the result or any earlier exception.
            check((bridge.value as WorkerPool).offer(target) !is SendFailure)
        }
    }

    override fun close() {
        // Checking isInitialized avoids creating the children just to close them.
        if (children.isInitialized()) {
            (children.value as Iterable<PluginServiceBinder>).forEach { it.close() }
        }
        disconnect()
        executor.shutdownNow()
    }

    fun disconnect() {
        val currentConnection = connection
        // The field is cleared before unbinding, and runCatching drops any exception that
        // unbindService throws.
        connection = null
        if (currentConnection != null) {
            runCatching { context.unbindService(currentConnection) }
        }
        activeSession = null
        if (!scope.isSettled()) {
            scope.settle(FailedState(IllegalStateException("\u63d2\u4ef6\u8fd0\u884c\u8fdb\u7a0b\u5df2\u9000\u51fa\uff0c\u8bf7\u91cd\u8bd5"), false))
        }
        // A fresh scope replaces the settled one, so later settle calls act on a new, unsettled
        // scope.
        scope = ListUtils.create()
    }
}
