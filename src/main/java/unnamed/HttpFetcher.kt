/*
 * Fetches HTTP and HTTPS resources with OkHttp and suspends the caller until the response callback
 * resumes it. Both instance methods go through the companion executeRequest and differ only in the
 * size flag they pass. That method builds the request, tags it with its origin, enqueues it and
 * links coroutine cancellation to the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpFetcher {

    val cookies: CookieStore = CookieStore()

    /**
     * The network interceptor receives this fetcher while the instance is still being constructed,
     * after cookies has already been set.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .callTimeout(45L, TimeUnit.SECONDS)
        .addNetworkInterceptor(FetchInterceptor(this))
        .build()

    suspend fun executeRequest(url: String, headers: Map<String, String> = emptyMap()) = executeRequest(this, url, 4, headers) as RawPayload

    suspend fun download(url: String) = executeRequest(this, url, 0) as RawPayload

    companion object {
        /**
         * Requests [url]; when flag 4 is set in [sizeFlags] the body is limited to 8 MiB, otherwise to 64 MiB.
         */
        @JvmStatic
        suspend fun executeRequest(fetcher: HttpFetcher, url: String, sizeFlags: Int, headers: Map<String, String> = emptyMap()): Any? {
            // Only bit 4 is tested: flags 4 or 5 give the 8 MiB cap, and flags 0 or 2 give 64 MiB.
            val maxBodySize = if ((sizeFlags and 4) != 0) 0x800000 else 0x4000000
            return if (url.isHttpUrl()) {
                val builder = Request.Builder().url(url)
                    .header(
                        "User-Agent",
                        "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 Chrome/130.0.0.0 Mobile Safari/537.36"
                    )
                // header() replaces any earlier value for the same name, so caller headers can
                // override the default User-Agent.
                for ((key, value) in headers) {
                    builder.header(key, value)
                }
                val host = builder.build()
                // The String tag is the origin. For an https URL with no explicit port, OkHttp
                // reports 443, so the tag ends in :443.
                val request = host
                    .newBuilder()
                    .tag(String::class.java, host.url.scheme + "://" + host.url.host + ":" + host.url.port)
                    .build()
                suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    val continuation = CancellableTask(1, uCont.intercepted())
                    continuation.prepare()
                    val call = fetcher.client.newCall(request)
                    continuation.onCancel(CancelCallHandler(call, 0))
                    call.enqueue(OnSuccessCallback(maxBodySize, 2, continuation))
                    continuation.awaitResult()
                }
            } else {
                // The user-facing message, in Chinese, says only HTTP or HTTPS addresses are
                // supported.
                UserErrors.reject("只支持 HTTP 或 HTTPS 地址")
                null
            }
        }
    }
}
