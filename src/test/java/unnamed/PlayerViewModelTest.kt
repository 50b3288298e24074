/*
 * Tests PlayerViewModel made by a Robolectric activity against a loopback CMS site and
 * subscription served from pages, with the licence server from LicenceServerStub. subscribed()
 * waits until the view model is ready, imports the subscription and waits for the home catalog.
 * Later tests then search, open a detail, resume a history record or play. awaitState polls the
 * view model's state while running main-looper tasks. The /stall.wav context sends headers and no
 * data until tearDown releases stalled, which lets the last test hold the player in buffering and
 * measure the failure timeout.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import cc.cinema.core.Video
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreStub
import stubs.LicenceServerStub

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    /** A CMS site and its subscription on loopback: path with query → JSON body. */
    private val pages = HashMap<String, String>()
    /**
     * Released in tearDown, so the stalled handler stops waiting and the server can stop.
     */
    private val stalled = CountDownLatch(1)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = pages[exchange.requestURI.toString()]
            val bytes = body.orEmpty().toByteArray()
            // A path not in pages answers 404 with no body; -1 tells HttpServer there is none.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // Headers and then nothing until the test ends: a player on it keeps buffering.
        createContext("/stall.wav") { exchange ->
            exchange.sendResponseHeaders(200, 1_000_000)
            // The wait lasts at most 60 seconds, after which the exchange is closed.
            stalled.await(60, TimeUnit.SECONDS)
            exchange.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private lateinit var licence: LicenceServerStub

    @Before
    fun setUp() {
        AndroidKeyStoreStub.install()
        licence = LicenceServerStub()
        // The subscription holds one CMS site whose api is an absolute loopback address.
        pages["/sub.json"] = """{"sites": [{"key": "cms", "name": "CMS", "type": 1, "api": "$base/api.php"}]}"""
        pages["/api.php?ac=list&pg=1"] = """{"class": [{"type_id": 1, "type_name": "电影"}], "list": [], "page": 1, "pagecount": 1}"""
        pages["/api.php?ac=detail&pg=1"] = """{"list": [{"vod_id": "7", "vod_name": "Seven"}], "page": 1, "pagecount": 3}"""
        pages["/api.php?ac=detail&pg=1&wd=%E9%BE%99"] = """{"list": [{"vod_id": "3", "vod_name": "龙"}], "page": 1, "pagecount": 1}"""
        // Line A has episodes a1 and a2, and line B has b1 and b2; each is named 1 or 2.
        pages["/api.php?ac=detail&ids=3"] = """{"list": [{"vod_id": "3", "vod_name": "龙", "vod_play_from": "A${'$'}${'$'}${'$'}B",
            "vod_play_url": "1${'$'}$base/a1.mp4#2${'$'}$base/a2.mp4${'$'}${'$'}${'$'}1${'$'}$base/b1.mp4#2${'$'}$base/b2.mp4"}]}"""
    }

    @After
    fun tearDown() {
        stalled.countDown()
        server.stop(0)
        licence.close()
    }

    /** The view model as the activity's default factory makes it. */
    private fun viewModel(): PlayerViewModel {
        // setup() takes the activity to resumed, and ViewModelProvider then builds the view model
        // with the activity's default factory.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return ViewModelProvider(activity)[PlayerViewModel::class.java]
    }

    private fun PlayerViewModel.awaitState(what: String, done: (ScreenState) -> Boolean): ScreenState {
        // Each round runs the main looper's tasks and sleeps 10 ms, so background work can finish.
        // After 10 seconds check fails, naming the state waited for and the last state.
        val end = System.currentTimeMillis() + 10_000
        while (!done(state.value)) {
            check(System.currentTimeMillis() < end) { "no $what: ${state.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state.value
    }

    private fun subscribed(): PlayerViewModel = viewModel().apply {
        // The view model must report ready before an import.
        awaitState("start") { it.ready }
        importSubscription("$base/sub.json")
        awaitState("home catalog") {
            // The home catalog counts as loaded once the subscription address matches, a source is
            // chosen, loading has ended and videos are present.
            it.subscription?.url == "$base/sub.json" && it.currentSource != null && !it.loading && it.catalog.videos.isNotEmpty()
        }
    }

    @Test
    fun importedSubscriptionFillsTheSourcesAndLoadsTheHomeCatalog() {
        val state = subscribed().state.value
        assertEquals(listOf("cms"), state.subscription!!.sources.map { it.key })
        assertEquals("cms", state.currentSource!!.key)
        assertEquals(listOf("Seven"), state.catalog.videos.map { it.name })
        assertEquals(3, state.catalog.pageCount)
    }

    @Test
    fun searchLoadsACatalogPage() {
        val vm = subscribed()
        // The spaces are trimmed, so the search query is 龙 and the state's keyword is 龙.
        vm.search(" 龙 ")
        val state = vm.awaitState("search result") { !it.loading && it.catalog.videos.map { v -> v.name } == listOf("龙") }
        assertEquals("龙", state.keyword)
        // The search answer has no class list, yet the catalog still shows the category 电影.
        assertEquals(listOf("电影"), state.catalog.categories.map { it.name })
    }

    @Test
    fun openVideoFillsTheDetailWithItsLines() {
        val vm = subscribed()
        vm.openVideo(Video("3", "龙"))
        val detail = vm.awaitState("detail") { it.detail?.loading == false }.detail!!
        // The failure message shows the detail's error if the lines are missing.
        assertEquals(detail.error, listOf("A", "B"), detail.video.lines.map { it.name })
        assertEquals(listOf("1", "2"), detail.video.lines[1].episodes.map { it.name })
    }

    @Test
    fun playEpisodeEndsAtTheRefusingLicence() {
        val vm = subscribed()
        runBlocking { vm.saveAuthAddress(licence.url) }
        vm.startTrial()
        // With the local licence server's address saved, the trial is refused, and the test waits
        // for verifyState to show that error.
        vm.awaitState("refused trial") { vm.verifyState.value.error.isNotBlank() }
        vm.openVideo(Video("3", "龙"))
        vm.awaitState("detail") { it.detail?.loading == false }
        // With the licence refused, the episode request ends with a message pointing to the
        // licence settings.
        vm.playEpisode(false, 0, 1, 0L)
        val state = vm.awaitState("licence message") { it.message?.endsWith("请到「我的 → 软件授权」处理") == true }
        // No play address is set, and resolving has ended.
        assertTrue(state.detail!!.playUrl == null && !state.detail!!.resolving)
    }

    @Test
    fun resumedHistoryRecordSelectsItsSavedEpisode() {
        val vm = subscribed()
        val state = vm.state.value
        val key = CinemaDatabaseProvider.buildVideoKey(state.subscription!!, state.currentSource!!, Video("3", "龙"))
        // The record points at line B, episode 2 (b2.mp4), at 61000 ms.
        val record = HistoryRecord(key, state.subscription!!.id, "cms", "3", "龙", "", "B", "$base/b2.mp4", "2", 61_000L, 1_200_000L, 1L, false)
        runBlocking { vm.db.libraryDao.saveProgress(record) }
        vm.openHistory(record, true)
        val detail = vm.awaitState("resumed detail") { it.detail?.loading == false }.detail!!
        // Line B and its second episode map to index 1 for both, and the saved position is kept.
        assertEquals(1, detail.lineIndex)
        assertEquals(1, detail.episodeIndex)
        assertEquals(61_000L, detail.position)
    }

    @Test
    fun twentyFiveSecondsOfBufferingCountAsAFailedAttempt() {
        val vm = subscribed()
        // Only the address is saved and no trial is requested.
        runBlocking { vm.saveAuthAddress(licence.url) }
        vm.openVideo(Video("3", "龙"))
        val detail = vm.awaitState("detail") { it.detail?.loading == false }.detail!!
        val site = vm.state.value.subscription!!
        val line = detail.video.lines[0]
        // Started where the licence gate would let prepareSource and PlayEpisodeAction do it.
        val item = MediaItem.fromUri("$base/stall.wav")
        vm.player.eventBus.value = PlaybackUiState(item)
        vm.player.player.setMediaItem(item)
        vm.player.player.prepare()
        vm.pendingSave = PendingSave(site, detail.source, detail.video, line, line.episodes[0])
        vm.prepareJob = vm.viewModelScope.launch { watchPlayback(vm, line.episodes[0], detail, site, line) }
        val looper = shadowOf(Looper.getMainLooper())
        // Robolectric's main looper runs on its own clock, so idleFor moves 20 seconds ahead at
        // once. The player is still buffering, and no failure is counted yet.
        looper.idleFor(Duration.ofSeconds(20))
        assertTrue(vm.player.stateHolder.value.buffering)
        assertEquals(0, vm.failCount)
        // Six more seconds make 26, past the 25-second limit, so one failed attempt is counted.
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(1, vm.failCount)
        // After the counted failure, the message ends with the hint to the licence settings.
        assertTrue(vm.state.value.message, vm.state.value.message!!.endsWith("请到「我的 → 软件授权」处理"))
    }
}
