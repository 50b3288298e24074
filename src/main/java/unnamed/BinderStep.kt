package unnamed

import android.content.Context
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread: returns the bound session, binding the plugin service first when there
 * is none. A bind the system refuses fails the waiters through disconnect.
 */
class BinderStep(val owner: PluginServiceBinder, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        owner.activeSession?.let { return it }
        val request = owner.scope
        if (owner.connection == null) {
            val connection = PluginConnection(owner)
            owner.connection = connection
            if (!owner.context.bindService(Intent(owner.context, owner.serviceClass), connection, Context.BIND_AUTO_CREATE)) {
                owner.disconnect()
            }
        }
        return request.awaitValue()
    }
}
