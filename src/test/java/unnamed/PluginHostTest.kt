/*
 * Robolectric tests that drive the plugin host end to end. Each test starts services whose binders
 * are registered for bindService, builds a plugin jar from classes on the test class path, and
 * writes a catalog JSON file for the spider to read. It then sends requests through
 * PluginServiceBinder on a background coroutine while the test thread pumps the main looper. The
 * tests check four things: playlist rewriting and the 404 and 400 answers of the loopback proxy,
 * the JSON results and error objects of dispatchRequest, the switch to a fresh session after a
 * timed-out call, and the order in which pooled search services are used.
 */
package unnamed

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import cc.cinema.runtime.SearchSpiderServiceA
import cc.cinema.runtime.SearchSpiderServiceB
import cc.cinema.runtime.SpiderService
import com.github.catvod.Proxy
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class PluginHostTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Holds every controller made by start, so stopServices can destroy them after each test,
     * including a test whose assertion failed partway through.
     */
    private val started = mutableListOf<ServiceController<out Service>>()

    @After
    fun stopServices() = started.forEach { it.destroy() }

    /** The host's part: the service runs, and bindService hands out its real binder. */
    private fun <T : SpiderService> start(cls: Class<T>): T {
        // create() runs only onCreate; nothing binds the service here, so the binder is taken from
        // a direct onBind call below.
        val controller = Robolectric.buildService(cls).create()
        started += controller
        // Maps Intent(app, cls) to this service's binder, so a later bindService for that class
        // gets it. timedOutCallLeadsToFreshSession starts SpiderService a second time and expects
        // the next bind to reach the newer binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, cls), ComponentName(app, cls), controller.get().onBind(Intent(app, cls)))
        return controller.get()
    }

    /**
     * The stand-in plugin packed as MetadataRepo stores plugins. Robolectric's DexClassLoader reads
     * no JVM classes; the loader asks its parent first, which finds them on the test class path.
     */
    private fun pluginJar(): String {
        // Only the spider and its base class go into the jar. getResource returns null for a class
        // missing from the test class path, so readBytes then fails with a NullPointerException.
        val names = listOf("com/github/catvod/spider/Local.class", "com/github/catvod/crawler/Spider.class")
        val bytes = java.io.ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                names.forEach { zip.putNextEntry(ZipEntry(it)); zip.write(javaClass.classLoader!!.getResource(it).readBytes()) }
            }
        }.toByteArray()
        // The file name is the lowercase hex SHA-256 of the zip bytes, two digits per byte (0x0a
        // becomes "0a"), 64 characters in all.
        val hash = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        val jar = File(File(app.filesDir, "plugins").apply { mkdirs() }, "$hash.jar")
        // An existing jar with the same name is left as it is rather than rewritten.
        if (!jar.exists()) jar.writeBytes(bytes)
        return jar.path
    }

    private fun catalog(proxy: Boolean): String {
        val data = JSONObject()
            .put("class", JSONArray().put(JSONObject().put("type_id", "1").put("type_name", "电影")))
            .put("list", JSONArray().put(JSONObject().put("vod_id", "v1").put("vod_name", "长江").put("type_id", "1")))
            .put("proxy", proxy)
        return File(app.cacheDir, "catalog-$proxy.json").apply { writeText(data.toString()) }.toURI().toString()
    }

    /**
     * The ext field carries the catalog URI. The jar path is checked by the host, as
     * callThroughBinderAndServiceComesBackAsJsonOrError expects when it passes a path outside the
     * plugins folder.
     */
    private fun request(method: String, jar: String, ext: String) = JSONObject()
        .put("method", method).put("jarPath", jar).put("api", "csp_Local").put("siteKey", "sub:local").put("ext", ext)

    /** Runs a call off the main thread while the main looper (bind callbacks, Main) is pumped. */
    private fun <T> pumped(context: CoroutineContext = Dispatchers.IO, block: suspend () -> T): Result<T> {
        // The call runs on another thread because the test thread must keep idling the main
        // looper. Bind callbacks and Main-dispatched work posted there would otherwise never run,
        // and the call would never finish.
        val deferred = CoroutineScope(context).async { block() }
        // Polls every 5 ms and has no upper bound, so a call that never completes hangs the test.
        while (!deferred.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The deferred is already complete, so await returns at once. runCatching also captures a
        // CancellationException, which timedOutCallLeadsToFreshSession inspects.
        return runCatching { runBlocking { deferred.await() } }
    }

    /** A dispatcher whose timeouts fire after 200 ms of real time, noting the time asked for. */
    @OptIn(InternalCoroutinesApi::class)
    private class QuickTimeouts : CoroutineDispatcher(), Delay {
        val asked = mutableListOf<Long>()
        private val timer = Executors.newSingleThreadScheduledExecutor()

        /**
         * Work itself runs on the IO pool; only the timing is replaced.
         */
        override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            // The empty handler means a cancelled continuation has nothing to clean up when
            // resumed.
            timer.schedule({ continuation.resume(Unit) { _, _, _ -> } }, timeMillis, TimeUnit.MILLISECONDS)
        }

        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            asked += timeMillis
            val task = timer.schedule(block, 200, TimeUnit.MILLISECONDS)
            // Disposing cancels the pending timeout without interrupting it, which is what happens
            // when the call finishes within 200 ms.
            return DisposableHandle { task.cancel(false) }
        }
    }

    @Test
    fun proxyRewritesPlaylistAndRejectsWrongPathAndOverlongHeader() {
        val service = start(SpiderService::class.java)
        // Port 0 gives a free ephemeral port, read back below through origin.address.port.
        val origin = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        origin.createContext("/live/index.m3u8") { exchange ->
            val body = "#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\"\n#EXTINF:10,\nseg1.ts\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        origin.start()
        try {
            val base = "http://127.0.0.1:${origin.address.port}/live/"
            val playlist = URL(Proxy.getUrl() + "?url=" + URLEncoder.encode(base + "index.m3u8", "UTF-8")).readText()
            assertTrue(playlist, playlist.contains("URI=\"${base}key.bin\""))
            assertTrue(playlist, playlist.lines().contains(base + "seg1.ts"))

            // The proxy's own listening port, which the next two checks reach directly.
            val port = service.serverSocket.localPort
            // A path other than the proxy's own is expected to get 404 even with a valid url
            // parameter.
            val wrongPath = URL("http://127.0.0.1:$port/elsewhere/proxy?url=" + URLEncoder.encode(base, "UTF-8"))
            assertEquals(404, (wrongPath.openConnection() as HttpURLConnection).responseCode)

            Socket("127.0.0.1", port).use { socket ->
                socket.getOutputStream().write(ByteArray(8193) { 'a'.code.toByte() })
                // readBytes reads until end of stream, so the check also expects the proxy to
                // close the connection after answering.
                val answer = socket.getInputStream().readBytes().toString(Charsets.UTF_8)
                assertTrue(answer, answer.startsWith("HTTP/1.1 400") && answer.endsWith("请求头过长"))
            }
        } finally {
            // In finally, so the origin server's port is freed even when an assertion fails.
            origin.stop(0)
        }
    }

    @Test
    fun callThroughBinderAndServiceComesBackAsJsonOrError() {
        start(SpiderService::class.java)
        val jar = pluginJar()
        val binder = PluginServiceBinder(app, SpiderService::class.java)

        // The home result carries the category list that Local.homeContent returns from
        // catalog-false.json.
        val home = pumped { binder.dispatchRequest(request("home", jar, catalog(false))) }.getOrThrow()
        assertEquals("电影", home.getJSONArray("class").getJSONObject(0).getString("type_name"))
        // Port 9 need not answer; only the returned URL is compared.
        val play = pumped {
            binder.dispatchRequest(request("player", jar, catalog(true)).put("flag", "line").put("id", "http://127.0.0.1:9/a.m3u8"))
        }.getOrThrow()
        assertEquals(Proxy.getUrl() + "?url=" + URLEncoder.encode("http://127.0.0.1:9/a.m3u8", "UTF-8"), play.getString("url"))

        // The plugin's own failure comes back unwrapped from InvocationTargetException.
        val missing = File(app.cacheDir, "missing.json").toURI().toString()
        // Local.init fails to open the missing file. getOrThrow succeeding shows the failure is
        // expected back as an "error" field naming the file, not as a thrown exception.
        val failed = pumped { binder.dispatchRequest(request("home", jar, missing)) }.getOrThrow()
        assertTrue(failed.toString(), failed.getString("error").contains("missing.json"))
        // x.jar lies outside the plugins folder that pluginJar writes to and does not exist; the
        // request is expected to be refused with this fixed message.
        val refused = pumped { binder.dispatchRequest(request("home", app.cacheDir.path + "/x.jar", missing)) }.getOrThrow()
        assertEquals("无效的插件路径", refused.getString("error"))
    }

    @Test
    fun timedOutCallLeadsToFreshSession() {
        val first = start(SpiderService::class.java)
        val jar = pluginJar()
        val binder = PluginServiceBinder(app, SpiderService::class.java)
        val release = CountDownLatch(1)
        // Parks the first service's serial executor on the latch, so the home call queued behind
        // it cannot answer before the quick timeout fires.
        first.serialExecutor.execute { release.await() }
        try {
            val quick = QuickTimeouts()
            val timedOut = pumped(quick) { binder.dispatchRequest(request("home", jar, catalog(false))) }
            // A timeout surfaces as a CancellationException, since withTimeout's
            // TimeoutCancellationException extends it.
            assertTrue(timedOut.toString(), timedOut.exceptionOrNull() is CancellationException)
            // Exactly one timeout, of 45000 ms, is expected to be requested for the call.
            assertEquals(listOf(45000L), quick.asked)
            // After the timeout, the host is expected to have killed the plugin process, which
            // ShadowProcess records for this process id.
            assertTrue(ShadowProcess.wasKilled(Process.myPid()))

            // The system starts the plugin process anew; the next call binds to it.
            val second = start(SpiderService::class.java)
            val home = pumped { binder.dispatchRequest(request("home", jar, catalog(false))) }.getOrThrow()
            assertEquals("电影", home.getJSONArray("class").getJSONObject(0).getString("type_name"))
            // The new session is expected on the second service's binder and not the blocked first
            // one, with the binder's connected flag false after the call.
            assertSame(second.binder, binder.activeSession!!.asBinder())
            assertNotSame(first.binder, binder.activeSession!!.asBinder())
            assertFalse(binder.connected)
        } finally {
            // Frees the parked executor thread whatever the outcome, so it does not stay blocked
            // after the test.
            release.countDown()
        }
    }

    @Test
    fun parallelSearchTakesAndReturnsPooledBinder() {
        val main = start(SpiderService::class.java)
        val a = start(SearchSpiderServiceA::class.java)
        val b = start(SearchSpiderServiceB::class.java)
        val jar = pluginJar()
        val binder = PluginServiceBinder(app, SpiderService::class.java)
        // parallelSearch routes the call to the pooled search services instead of the main one, as
        // the pending counts below show.
        val search = request("search", jar, catalog(false)).put("keyword", "长江").put("parallelSearch", true)

        val hits = pumped { binder.dispatchRequest(search) }.getOrThrow()
        assertEquals("v1", hits.getJSONArray("list").getJSONObject(0).getString("vod_id"))
        // The counts expected here say the first search went to A, none to B, and none to the main
        // service.
        assertEquals(1, a.pendingRequests.size)
        assertEquals(0, b.pendingRequests.size)
        // A went back to the pool behind B, so the next search rents B.
        pumped { binder.dispatchRequest(search) }.getOrThrow()
        // The second search is expected on B, because A was returned behind it. The main service
        // stays at zero.
        assertEquals(1, b.pendingRequests.size)
        assertEquals(0, main.pendingRequests.size)
    }
}
