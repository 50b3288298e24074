package unnamed

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of one media request: requests to the source's own host go out as they
 * are; one that a redirect or a playlist sends to another host leaves the source's cookie and
 * authorization behind.
 */
class MediaRequestInterceptor(private val url: HttpUrl) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host == url.host) return chain.proceed(request)
        return chain.proceed(request.newBuilder().removeHeader("Cookie").removeHeader("Authorization").build())
    }
}
