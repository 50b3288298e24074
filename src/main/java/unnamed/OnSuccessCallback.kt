package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes [continuation] with the answer as a [RawPayload], or with the failure: a status outside
 * 2xx, or a body over [maxBytes].
 */
class OnSuccessCallback(val maxBytes: Int, val kind: Int, val continuation: CancellableTask) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWith(Result.failure(e))
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resumeWith(runCatching {
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                val source = it.body!!.source()
                if (source.request(maxBytes + 1L)) throw IOException("响应内容过大")
                RawPayload(it.request.url.toString(), source.readByteArray(), it.header("Content-Type"))
            }
        })
    }
}
