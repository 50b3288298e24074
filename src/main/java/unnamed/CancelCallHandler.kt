package unnamed

import okhttp3.Call

/** Cancels [call] when the waiting coroutine is cancelled. */
class CancelCallHandler(val call: Call, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
