package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/** The binding of one PluginServiceBinder: hands the session to its waiters, or tears it down. */
class PluginConnection(val owner: PluginServiceBinder) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        val session = Session(service)
        owner.activeSession = session
        owner.scope.settle(session)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        owner.disconnect()
    }

    override fun onBindingDied(name: ComponentName?) {
        owner.disconnect()
    }
}
