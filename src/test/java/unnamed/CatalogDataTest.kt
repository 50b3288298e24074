/*
 * Tests the catalog data layer of CatalogRepository and HttpFetcher against a loopback HttpServer
 * whose answers come from the pages map. Each test writes the pages it needs, and subscribe()
 * imports one shared subscription whose relative paths resolve against the subscription address.
 * The server records every request in requests and, for a path not in pages, echoes the request
 * headers back, so tests can see what the client sent. The tests cover redirects and cookies, size
 * caps, saving and restoring subscriptions, JSON and XML site answers, play-address rules and
 * caching, live channel lists, and the catalog cache file.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import cc.cinema.core.Category
import cc.cinema.core.Episode
import cc.cinema.core.PlayLine
import cc.cinema.core.Video
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class CatalogDataTest {
    /** path with query → status, headers, body; anything else echoes the request headers. */
    private val pages = HashMap<String, Triple<Int, Map<String, String>, String>>()
    /**
     * The handler runs on the server's own threads, so each "path headers" line is added under a
     * lock on this list.
     */
    private val requests = ArrayList<String>()
    /**
     * Port 0 lets the system pick a free loopback port. JUnit makes a new instance for each test,
     * so each test gets its own server and its own pages.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val key = exchange.requestURI.toString()
            // Header values come as lists, so each entry prints as Name=[value], for example
            // Cookie=[sid=42], which is the form the assertions search for.
            val echo = exchange.requestHeaders.entries.joinToString { it.key + "=" + it.value }
            synchronized(requests) { requests += "$key $echo" }
            // A path without a page gets status 200 and a body of "echo " followed by the request
            // headers.
            val (status, headers, body) = pages[key] ?: Triple(200, emptyMap(), "echo $echo")
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            val bytes = body.toByteArray()
            // In HttpServer a length of -1 means no body, which is needed for the empty 302 and
            // 404 answers. A length of 0 would mean chunked output instead.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            // Closing the body stream ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * The address is read after start(), once the port is known.
     */
    private val base = "http://127.0.0.1:${server.address.port}"
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop(0)

    /**
     * Each call makes a new repository, the way the app does at start, bound to SpiderService
     * through PluginServiceBinder.
     */
    private fun repository() = CatalogRepository(app, PluginServiceBinder(app, cc.cinema.runtime.SpiderService::class.java))

    /**
     * Returns the exception the block threw, or fails the test if the block completed.
     */
    private fun failure(block: suspend () -> Any?): Throwable = try {
        runBlocking { block() }
        // fail throws AssertionError, which is an Error rather than an Exception, so the catch
        // below lets it pass to JUnit.
        fail("no failure")
        // fail is a Java void method, so this throw gives the try branch the type Nothing and the
        // expression the type Throwable.
        throw AssertionError()
    } catch (e: Exception) {
        e
    }

    /**
     * The site and live addresses are relative: ../api.php resolves to base/api.php, ./spider.jar
     * to base/sub/spider.jar, and /live.m3u to base/live.m3u. The spider value packs a path, the
     * word md5 and a hash, separated by semicolons.
     */
    private fun subscribe(repo: CatalogRepository): AppConfig {
        pages["/sub/config.json"] = Triple(200, mapOf("Content-Type" to "application/json"), """{
            "spider": "./spider.jar;md5;0123456789abcdef0123456789abcdef",
            "sites": [
              {"key": "cms", "name": "CMS", "type": 1, "api": "../api.php"},
              {"key": "bad", "name": "Bad", "type": 1, "api": "ftp://127.0.0.1/api", "searchable": 0},
              {"key": "csp", "name": "Spider", "type": 3, "api": "csp_Demo", "ext": {"k": 1}}
            ],
            "lives": [
              {"name": "Inline", "channels": [{"name": "C1", "urls": ["./c1.m3u8", "rtmp://127.0.0.1/c1"]}]},
              {"name": "M3U", "url": "/live.m3u", "ua": "LiveUA/1"},
              {"name": "TXT", "url": "/live.txt"},
              {"name": "Down", "url": "/missing.m3u"}
            ],
            "flags": ["qq", "youku"]
        }""")
        // The Down live group points here, so one group always fails, with HTTP 404.
        pages["/missing.m3u"] = Triple(404, emptyMap(), "")
        return runBlocking { repo.loadSubscription(" $base/sub/config.json ") }
    }

    @Test
    fun fetchFollowsRedirectsAndSendsCookiesBackToTheSameSite() = runBlocking {
        // The redirect sets a cookie for path /, so the follow-up request to /page on the same
        // host must carry it.
        pages["/start"] = Triple(302, mapOf("Location" to "/page", "Set-Cookie" to "sid=42; Path=/"), "")
        val payload = HttpFetcher().executeRequest("$base/start", mapOf("Referer" to "r1"))
        assertEquals("$base/page", payload.url)
        val echo = String(payload.body)
        // The echoed headers of /page show that both the stored cookie and the caller's Referer
        // header reached the second request.
        assertTrue(echo, echo.contains("Cookie=[sid=42]") && echo.contains("Referer=[r1]"))
    }

    @Test
    fun fetchRefusesErrorStatusesAndNonHttpAddresses() {
        pages["/gone"] = Triple(404, emptyMap(), "")
        val fetcher = HttpFetcher()
        val status = failure { fetcher.executeRequest("$base/gone") }
        // A non-2xx status becomes an IOException whose message is "HTTP " plus the code.
        assertTrue(status is IOException && status.message == "HTTP 404")
        val scheme = failure { fetcher.download("ftp://127.0.0.1/a.jar") }
        // A download address that is not http or https is rejected with IllegalArgumentException
        // before anything is sent.
        assertTrue(scheme is IllegalArgumentException && scheme.message == "只支持 HTTP 或 HTTPS 地址")
        // a page is capped at 8 MiB, a plugin download at 64 MiB
        pages["/big"] = Triple(200, emptyMap(), "x".repeat(8 * 1024 * 1024 + 1))
        // 8 * 1024 * 1024 + 1 = 8388609 bytes is one byte over the page limit, so executeRequest
        // fails.
        assertEquals("响应内容过大", failure { fetcher.executeRequest("$base/big") }.message)
        // The same 8388609 bytes fit under the download limit, so download returns them all.
        assertEquals(8 * 1024 * 1024 + 1, runBlocking { fetcher.download("$base/big") }.bytes.size)
    }

    @Test
    fun importedSubscriptionIsSavedAndRestoredAtTheNextStart() = runBlocking {
        // restore runs SuspendDispatchLambda with the given repository on the IO dispatcher and
        // returns its result. Here it yields the saved subscription, or null when none is stored.
        val restore = { repo: CatalogRepository ->
            runBlocking { withContext(Dispatchers.IO, SuspendDispatchLambda(repo, null, 2) as suspend CoroutineScope.() -> Any?) }
        }
        // Before any import, a fresh repository restores nothing.
        assertNull(restore(repository()))
        val config = subscribe(repository())
        assertEquals("$base/sub/config.json", config.id)
        assertEquals(listOf("cms", "bad", "csp"), config.sources.map { it.key })
        val (cms, bad, spider) = config.sources
        assertEquals("$base/api.php", cms.api)
        // The ftp api makes bad invalid. searchable 0 turns searching off, while cms, which has no
        // searchable key, is searchable.
        assertTrue(cms.isValid() && cms.searchable && !bad.isValid() && !bad.searchable)
        // The jar path resolves against the subscription folder, and the hash after ";md5;"
        // becomes jarMd5.
        assertEquals("$base/sub/spider.jar" to "0123456789abcdef0123456789abcdef", spider.jarUrl to spider.jarMd5)
        // The ext object is kept as compact JSON text, without spaces.
        assertEquals("csp_Demo" to """{"k":1}""", spider.api to spider.ext)
        assertEquals(listOf("qq", "youku"), config.flags)
        // a new repository, as at the next start, finds the same subscription in files/
        val restored = restore(repository()) as AppConfig
        // A second repository reads the same id and sources back, as the app would after a
        // restart.
        assertEquals(config.id to config.sources, restored.id to restored.sources)
        assertEquals(config.cacheTag, restored.cacheTag)
        pages["/sub/bad.json"] = Triple(200, emptyMap(), "<html>")
        // A body that does not parse as a config is refused with this message rather than saved.
        assertEquals("订阅内容不是有效的配置", failure { repository().loadSubscription("$base/sub/bad.json") }.message)
    }

    @Test
    fun homeCatalogTakesCategoriesFromTheListAndVideosFromTheDetail() = runBlocking {
        val repo = repository()
        val config = subscribe(repo)
        // The list query (ac=list) supplies the categories, and its own list entry is not used for
        // the videos.
        pages["/api.php?ac=list&pg=1"] = Triple(200, emptyMap(), """{"class": [{"type_id": 1, "type_name": "电影"}],
            "list": [{"vod_id": 7, "vod_name": "Seven"}], "page": 1, "pagecount": 1}""")
        // The detail query supplies the videos. Its page and pagecount are strings ("1", "5") and
        // are read as numbers.
        pages["/api.php?ac=detail&pg=1"] = Triple(200, emptyMap(), """{"list": [{"vod_id": "7", "vod_name": "Seven",
            "vod_pic": "/p/7.jpg", "vod_remarks": "HD", "vod_year": "2024"}], "page": "1", "pagecount": "5"}""")
        val catalog = repo.getHomeCatalog(config, config.sources[0])!!
        assertEquals(listOf(Category("1", "电影")), catalog.categories)
        // The relative vod_pic /p/7.jpg resolves against the site address, giving base/p/7.jpg.
        assertEquals(listOf(Video("7", "Seven", "$base/p/7.jpg", "HD", "2024")), catalog.videos)
        assertEquals(1 to 5, catalog.page to catalog.pageCount)
    }

    @Test
    fun categoryPageWithFiltersReadsTheXmlAnswer() = runBlocking {
        val repo = repository()
        val config = subscribe(repo)
        // For page 2 of category 1, the query is ac=detail, pg, t, and then each filter as its own
        // parameter, here year=2024.
        pages["/api.php?ac=detail&pg=2&t=1&year=2024"] = Triple(200, mapOf("Content-Type" to "text/xml"), """<?xml version="1.0" encoding="utf-8"?><rss><list page="2" pagecount="3">
            <video><id>9</id><name>Nine</name><pic>http://127.0.0.1/9.jpg</pic><note>完结</note>
            <dl><dd flag="m3u8">第1集${'$'}http://127.0.0.1/9/1.m3u8#第2集${'$'}http://127.0.0.1/9/2.m3u8</dd><dd>http://127.0.0.1/9.mp4</dd></dl></video>
            </list><class><ty id="1">电影</ty><ty>无编号</ty></class></rss>""")
        // The arguments are the config, the source, category "1", an empty keyword, page 2 and the
        // filter map.
        val catalog = repo.fetchPage(config, config.sources[0], "1", "", 2, mapOf("year" to "2024"))!!
        // A ty element without an id attribute is dropped, so only 电影 remains.
        assertEquals(listOf(Category("1", "电影")), catalog.categories)
        assertEquals(2 to 3, catalog.page to catalog.pageCount)
        val video = catalog.videos.single()
        assertEquals(listOf("9", "Nine", "完结"), listOf(video.id, video.name, video.remarks))
        assertEquals(
            listOf(
                PlayLine("m3u8", listOf(Episode("第1集", "http://127.0.0.1/9/1.m3u8"), Episode("第2集", "http://127.0.0.1/9/2.m3u8"))),
                PlayLine("默认线路", listOf(Episode("http://127.0.0.1/9.mp4", "http://127.0.0.1/9.mp4"))),
            ),
            video.lines,
        )
        // An XML answer that declares a DTD is refused before its content is read.
        pages["/api.php?ac=detail&pg=3&t=1"] = Triple(200, emptyMap(), """<?xml version="1.0"?><!DOCTYPE rss [<!ENTITY x "y">]><rss/>""")
        assertEquals("不支持包含 DTD 的 XML 配置", failure { repo.fetchPage(config, config.sources[0], "1", "", 3, emptyMap()) }.message)
    }

    @Test
    fun searchOneSiteAndOpenADetail() = runBlocking {
        val repo = repository()
        val config = subscribe(repo)
        // The keyword goes into wd as UTF-8 percent-encoding: 龙 is the three bytes E9 BE 98 with
        // the last byte 0x99, written %E9%BE%99.
        pages["/api.php?ac=detail&pg=1&wd=%E9%BE%99"] = Triple(200, emptyMap(), """{"list": [{"vod_id": "3", "vod_name": "龙"}]}""")
        val hits = repo.fetchPage(config, config.sources[0], "1", "龙", 1, emptyMap())!!
        assertEquals(listOf("龙"), hits.videos.map { it.name })
        // vod_play_from and vod_play_url are both split on $$$ into parallel lines A and B. Each
        // line's text is split on # into episodes and on $ into a name and an address.
        pages["/api.php?ac=detail&ids=3"] = Triple(200, emptyMap(), """{"list": [{"vod_id": "3", "vod_name": "龙",
            "vod_play_from": "A${'$'}${'$'}${'$'}B", "vod_play_url": "1${'$'}http://127.0.0.1/a1.mp4#2${'$'}http://127.0.0.1/a2.mp4${'$'}${'$'}${'$'}1${'$'}http://127.0.0.1/b1.mp4"}]}""")
        val detail = repo.getVideoDetail(config, config.sources[0], hits.videos[0])!!
        assertEquals(listOf("A", "B"), detail.lines.map { it.name })
        // The second episode of line A has the name 2 and the address a2.mp4.
        assertEquals(Episode("2", "http://127.0.0.1/a2.mp4"), detail.lines[0].episodes[1])
        pages["/api.php?ac=detail&ids=4"] = Triple(200, emptyMap(), """{"list": []}""")
        // A detail answer with an empty list fails with this message rather than returning null.
        assertEquals("片源没有返回影片详情", failure { repo.getVideoDetail(config, config.sources[0], Video("4", "x")) }.message)
    }

    @Test
    fun anInvalidSourceIsRefusedWithItsReason() {
        val repo = repository()
        val config = subscribe(repo)
        val bad = config.sources[1]
        // Both the home catalog and a search on an invalid source fail with the source's own
        // validationError text.
        assertEquals(bad.validationError(), failure { repo.getHomeCatalog(config, bad) }.message)
        assertEquals(bad.validationError(), failure { repo.fetchPage(config, bad, "", "x", 1, emptyMap()) }.message)
    }

    @Test
    fun playUrlsOfCmsSitesAreDirectMediaOnlyAndCachedFor45Seconds() = runBlocking {
        val repo = repository()
        val config = subscribe(repo)
        val cms = config.sources[0]
        val line = PlayLine("A", emptyList())
        // resolve asks for one episode whose id is the address to check. The force flag asks for a
        // fresh result rather than a cached one.
        val resolve = { id: String, force: Boolean -> runBlocking { repo.resolvePlayUrl(config, cms, line, Episode("1", id), force) } }
        val first = resolve("http://media.test/v/1.m3u8?t=1", false)!!
        assertEquals(PlayerSource("http://media.test/v/1.m3u8?t=1", emptyMap(), null), first)
        // A second call within the cache time returns the same object.
        assertSame(first, resolve("http://media.test/v/1.m3u8?t=1", false))
        // force skips the cache and builds a new result.
        assertNotSame(first, resolve("http://media.test/v/1.m3u8?t=1", true))
        val cached = resolve("http://media.test/v/1.m3u8?t=1", false)
        // The cache age runs on SystemClock, which Robolectric moves 46 seconds ahead at once.
        // That is past the 45-second limit, so the next call is built fresh.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(46))
        assertNotSame(cached, resolve("http://media.test/v/1.m3u8?t=1", false))
        val local = resolve("http://127.0.0.1/v.mp4", false)
        // A loopback media address yields a new object on each call, so it is not served from the
        // cache.
        assertNotSame(local, resolve("http://127.0.0.1/v.mp4", false))
        // A page address (.html) is refused as needing web parsing.
        assertEquals("此线路需要网页解析，首版暂不支持，请换一条直播放线路", failure { resolve("http://media.test/play/1.html", false) }.message)
        // The protocol decides, not the file extension: rtmp is refused even though the path ends
        // in .m3u8.
        assertEquals("暂不支持此播放协议", failure { resolve("rtmp://media.test/live.m3u8", false) }.message)
        // An empty episode address is refused and the user is told to switch lines.
        assertEquals("此线路没有可播放的地址，请切换线路", failure { resolve("", false) }.message)
    }

    @Test
    fun liveGroupsLoadInlineM3uAndTxtChannelsAndRecordAFailingGroup() = runBlocking {
        val repo = repository()
        val config = subscribe(repo)
        // The first entry takes its group from group-title. The second has none and falls back to
        // the live group's name, M3U. The udp entry does not appear in the result.
        pages["/live.m3u"] = Triple(200, emptyMap(), """#EXTM3U
            #EXTINF:-1 tvg-id="1" group-title="央视",CCTV-1
            http://127.0.0.1/cctv1.m3u8
            #EXTINF:-1,CCTV-1
            http://127.0.0.1/cctv1b.m3u8
            #EXTINF:-1 group-title="卫视",Local
            udp://239.0.0.1:1234""".trimIndent())
        // A "name,#genre#" line starts the group 体育. Addresses joined by # are split, and a second
        // Sports line in the same group adds s3 to the same channel.
        pages["/live.txt"] = Triple(200, emptyMap(), "体育,#genre#\nSports,http://127.0.0.1/s1.m3u8#http://127.0.0.1/s2.m3u8\nSports,http://127.0.0.1/s3.m3u8\n")
        // Loading returns the channels together with one error text for each group that failed.
        val (channels, errors) = repo.loadLiveChannels(config)
        val ua = mapOf("User-Agent" to "LiveUA/1")
        assertEquals(
            listOf(
                ChannelInfo("C1", listOf("$base/sub/c1.m3u8"), "Inline", emptyMap()),
                ChannelInfo("CCTV-1", listOf("http://127.0.0.1/cctv1.m3u8"), "央视", ua),
                ChannelInfo("CCTV-1", listOf("http://127.0.0.1/cctv1b.m3u8"), "M3U", ua),
                ChannelInfo("Sports", listOf("http://127.0.0.1/s1.m3u8", "http://127.0.0.1/s2.m3u8", "http://127.0.0.1/s3.m3u8"), "体育", emptyMap()),
            ),
            channels,
        )
        // A failing group appears as its name, a full-width colon and the error message.
        assertEquals(listOf("Down：HTTP 404"), errors)
        // The JDK HttpServer stores header names with only the first letter in upper case, hence
        // User-agent. The live list itself was fetched with the group's ua.
        assertTrue(requests.any { it.startsWith("/live.m3u ") && it.contains("User-agent=[LiveUA/1]") })
    }

    @Test
    fun savedCatalogIsWrittenUnderItsHashedName() = runBlocking {
        val repo = repository()
        repo.saveCatalog("home", cc.cinema.core.Catalog(videos = listOf(Video("1", "One"))))
        // The cache file lives under cacheDir/catalogs and is named by the hashKey of the catalog
        // key plus .json.
        val file = File(app.cacheDir, "catalogs/" + "home".hashKey() + ".json")
        assertTrue(file.readText().contains("\"name\":\"One\""))
    }
}
