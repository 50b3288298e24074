package unnamed

import okhttp3.Cookie
import okhttp3.HttpUrl

/** The cookies the sites set, kept in memory for this run. */
class CookieStore {
    private val cookies = ArrayList<Cookie>()

    @Synchronized
    fun save(url: HttpUrl, setCookies: List<String>) {
        for (cookie in setCookies.mapNotNull { Cookie.parse(url, it) }) {
            cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            cookies += cookie
        }
    }

    /** The Cookie header for [url], or null when no live cookie matches. */
    @Synchronized
    fun header(url: HttpUrl): String? {
        cookies.removeAll { it.expiresAt < System.currentTimeMillis() }
        return cookies.filter { it.matches(url) }.joinToString("; ") { it.name + "=" + it.value }.ifEmpty { null }
    }
}
