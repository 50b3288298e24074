package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// until CinemaApplication builds
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogDataTest {
    /** path (with query) → status, headers, body; served on loopback. */
    private val pages = HashMap<String, Triple<Int, Map<String, String>, String>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val key = exchange.requestURI.toString()
            val (status, headers, body) = pages[key]
                ?: Triple(200, emptyMap(), "echo " + exchange.requestHeaders.entries.joinToString { it.key + "=" + it.value })
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun <T> failure(block: suspend () -> T): Throwable = try {
        runBlocking { block() }
        fail("no failure")
        throw AssertionError()
    } catch (e: Exception) {
        e
    }

    @Test
    fun fetchFollowsRedirectsAndSendsCookiesBackToTheSameSite() = runBlocking {
        pages["/start"] = Triple(302, mapOf("Location" to "/page", "Set-Cookie" to "sid=42; Path=/"), "")
        val payload = HttpFetcher().executeRequest("$base/start", mapOf("Referer" to "r1"))
        assertEquals("$base/page", payload.url)
        val echo = String(payload.body)
        assertTrue(echo, echo.contains("Cookie=[sid=42]") && echo.contains("Referer=[r1]"))
    }

    @Test
    fun fetchRefusesErrorStatusesAndNonHttpAddresses() {
        pages["/gone"] = Triple(404, emptyMap(), "")
        val fetcher = HttpFetcher()
        val status = failure { fetcher.executeRequest("$base/gone") }
        assertTrue(status is IOException && status.message == "HTTP 404")
        val scheme = failure { fetcher.download("ftp://127.0.0.1/a.jar") }
        assertTrue(scheme is IllegalArgumentException && scheme.message == "只支持 HTTP 或 HTTPS 地址")
    }
}
