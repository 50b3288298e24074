package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends and keeps [HttpFetcher.cookies]. The request's String tag is the origin it was made for;
 * a redirect to another origin keeps that tag and so goes without cookies.
 */
class FetchInterceptor(private val fetcher: HttpFetcher) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url
        if (request.tag(String::class.java) == url.scheme + "://" + url.host + ":" + url.port) {
            fetcher.cookies.header(url)?.let { request = request.newBuilder().header("Cookie", it).build() }
        }
        val response = chain.proceed(request)
        fetcher.cookies.save(url, response.headers("Set-Cookie"))
        return response
    }
}
