package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Client proxy of the plugin service's SpiderBinder: one JSON request in, one JSON reply out.
 */
class Session(private val remote: IBinder) : IInterface {
    override fun asBinder(): IBinder = remote

    fun call(request: String): String {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeString(request)
            remote.transact(SpiderBinder.CALL, data, reply, 0)
            return reply.readString()!!
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    /** Asks the plugin process to end itself, so that its binder dies (one-way, no reply). */
    fun kill() {
        val data = Parcel.obtain()
        try {
            remote.transact(SpiderBinder.KILL, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
