/*
 * Robolectric UI tests that drive the detail and player screens through AppHost against a LocalCms
 * site, checking both the screen's texts and the view model's state. Most tests go through
 * openTitle, which imports the site's subscription, opens 电影1-1 and waits for its lines. The
 * player tests then load an address straight onto the player with startBehindGate: either a 30 s
 * WAV served on loopback by WavServer, or the episode's own address, which refuses connections.
 * Any tap that reaches the licence check is followed by awaitRefusal, so the next wait starts on a
 * settled screen.
 */
package cc.cinema

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.media3.common.MediaItem
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import cc.cinema.core.Video
import unnamed.CinemaDatabaseProvider
import unnamed.HistoryRecord
import unnamed.PlaybackUiState

/**
 * The detail page of a local CMS title: its lines and episodes, the line switch, the licence gate on
 * play, the favourite toggle, and the player screen on a source started behind the licence gate: the
 * controls, the error card, drag-to-seek, the episodes sheet; and a local file opened from the live tab, which meets the licence gate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DetailTest {
    /**
     * Imports the site, opens 电影1-1 and waits for 线路二, so block starts on a loaded detail page;
     * use closes both the host and the site when block returns or throws.
     */
    private fun openTitle(block: (AppHost) -> Unit) {
        LocalCms().use { cms ->
            AppHost().use { host ->
                host.activity().getViewModel().importSubscription(cms.subscriptionUrl())
                host.waitFor("电影1-1")
                host.tap("电影1-1")
                host.waitFor("线路二")
                block(host)
            }
        }
    }

    @Test
    fun openingATitleShowsItsLinesAndEpisodesAndAnotherLineChangesTheEpisodes() = openTitle { host ->
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("影片-1-1", "线路一", "线路二", "第1集", "第2集")))
        // Line one lists only two episodes, so a third appears only after switching line.
        assertFalse(host.texts().contains("第3集"))
        host.tap("线路二")
        host.waitFor("第3集")
        // lineIndex is zero-based, so the second line is 1.
        assertEquals(1, host.activity().getViewModel().state.value.detail!!.lineIndex)
    }

    @Test
    fun playingIsRefusedByTheLicenceGateAndStartsNoPlayback() = openTitle { host ->
        val viewModel = host.activity().getViewModel()
        host.tap("播放")
        // Idles only while no licence text shows, at most 40 times; the assertion below then
        // reports the screen if it never came.
        for (i in 0 until 40) if (host.texts().none { it.contains("软件授权") }) host.idle()
        assertTrue(host.texts().toString(), host.texts().any { it.contains("请到「我的 → 软件授权」处理") })
        host.screenshot("detail-licence.png")
        // A refused play leaves the player with no media item, and the detail neither resolving
        // nor holding a play URL.
        assertNull(viewModel.player.stateHolder.value.mediaItem)
        val detail = viewModel.state.value.detail!!
        assertFalse(detail.resolving)
        assertNull(detail.playUrl)
    }

    @Test
    fun theLocateButtonScrollsTheEpisodesToTheOneInUse() = LocalCms().use<LocalCms, Unit> { cms ->
        AppHost().use { host ->
            val viewModel = host.activity().getViewModel()
            viewModel.importSubscription(cms.subscriptionUrl())
            host.waitFor("电影1-1")
            val site = viewModel.state.value.subscription!!
            val source = site.sources.first()
            // A series of 40 episodes reopened from its record at the 38th.
            val record = HistoryRecord(
                CinemaDatabaseProvider.buildVideoKey(site, source, Video("2-1-1", "剧集1-1")), site.id, source.id, "2-1-1", "剧集1-1", "",
                "线路一", "http://127.0.0.1:1/2-1-1/38.m3u8", "第38集", 1_000L, 120_000L, 1L, false,
            )
            // Saved before opening, so the record's progress at the 38th episode is in the library
            // when the page loads.
            runBlocking { viewModel.db.libraryDao.saveProgress(record) }
            viewModel.openHistory(record, true)
            host.waitFor("跳转集数")
            // episodeIndex reads 0 until the record's episode is applied; 37 is the zero-based
            // index of 第38集.
            for (i in 0 until 20) if (viewModel.state.value.detail!!.episodeIndex == 0) host.idle()
            assertEquals(37, viewModel.state.value.detail!!.episodeIndex)
            // The episodes list stays at its start, so the 38th is not composed until the locate
            // button scrolls to it.
            assertFalse(host.texts().toString(), host.texts().contains("第38集"))
            host.tap("定位当前集")
            assertTrue(host.texts().toString(), host.texts().contains("第38集"))
            host.screenshot("detail-located.png")
        }
    }

    @Test
    fun theFavouriteToggleIsSaved() = openTitle { host ->
        val viewModel = host.activity().getViewModel()
        host.tap("收藏")
        // Waits for the toggle's write to reach records; single then requires exactly one
        // favourite.
        for (i in 0 until 40) if (viewModel.records.value.none { it.favorite }) host.idle()
        val record = viewModel.records.value.single { it.favorite }
        assertEquals(viewModel.state.value.detail!!.video.id, record.videoId)
        // The same button now carries the un-favourite label.
        host.tap("取消收藏")
        for (i in 0 until 40) if (viewModel.records.value.any { it.favorite }) host.idle()
        assertTrue(viewModel.records.value.none { it.favorite })
    }

    @Test
    fun theControlsPauseSeekGoFullscreenAndLock() = openTitle { host ->
        wavServer().use { wav ->
            val viewModel = host.activity().getViewModel()
            val loader = viewModel.player
            startBehindGate(host, wav.url)
            host.waitFor("0:30")
            // The play button asks the licence first: the refusing stand-in lets nothing play.
            host.tap("播放")
            awaitRefusal(host)
            assertFalse(loader.player.isPlaying)
            // Starts the player directly, past the licence check, then waits for the UI state to
            // report playing so the pause button shows.
            loader.player.play()
            for (i in 0 until 20) if (!loader.stateHolder.value.isPlaying) host.idle()
            host.idle()
            host.tap("暂停")
            assertFalse(loader.player.isPlaying)
            // From near zero, ten seconds forward gives 10 000 ms or more, and ten back brings the
            // position below that again.
            host.tap("前进十秒")
            assertTrue(loader.player.currentPosition >= 10_000L)
            host.tap("后退十秒")
            assertTrue(loader.player.currentPosition < 10_000L)
            host.tap("全屏")
            assertTrue(viewModel.state.value.fullscreen)
            host.tap("锁定控制")
            // Locking hides the controls, so the 0:30 duration label is gone until they are
            // unlocked.
            assertFalse(host.texts().toString(), host.texts().contains("0:30"))
            host.tap("解锁控制")
            host.waitFor("0:30")
            host.screenshot("player-controls.png")
            host.tap("退出全屏")
            assertFalse(viewModel.state.value.fullscreen)
        }
    }

    @Test
    fun theErrorCardRetriesAndSwitchesLine() = openTitle { host ->
        val viewModel = host.activity().getViewModel()
        // The episode's own address (loopback port 1) refuses the connection.
        startBehindGate(host, viewModel.state.value.detail!!.video.lines[0].episodes[0].id)
        host.waitFor("播放失败")
        assertTrue(host.texts().toString(), host.texts().contains("网络连接中断，可重试或换线"))
        host.screenshot("player-error.png")
        // Retrying passes the licence check again and is refused; the error card stays on screen,
        // so its line switch button can still be tapped.
        host.tap("重试")
        awaitRefusal(host)
        host.tap("切换线路")
        host.waitFor("选集与线路")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("线路一", "线路二", "第1集", "第2集")))
    }

    @Test
    fun searchingTheSameNameRunsTheAllSiteSearchForTheTitle() = openTitle { host ->
        val viewModel = host.activity().getViewModel()
        val name = viewModel.state.value.detail!!.video.name
        host.tap("换源搜同名")
        // The header names the keyword first; the local site's matching result arrives after it.
        host.waitFor("全网搜索：$name")
        host.waitFor(name + "的故事")
        // Both flags show the app left the detail page for the all-site results.
        assertTrue(viewModel.state.value.searchAll && viewModel.state.value.detail == null)
    }

    @Test
    fun draggingTheVideoSeeksAndShowsTheSeekLabel() = openTitle { host ->
        wavServer().use { wav ->
            val loader = host.activity().getViewModel().player
            startBehindGate(host, wav.url)
            host.waitFor("0:30")
            // The transport row sits in the middle of the video; half the video's width spans 15 s.
            val row = host.bounds("后退十秒")
            val width = host.activity().window.decorView.width.toFloat()
            // On this 411dp xxhdpi screen the window is about 1233 px wide: the press lands near
            // 123 px and moves about 617 px, which drag splits into 11 moves of at most 60 px.
            host.drag(width * 0.1f, row.centerY(), width * 0.5f) {
                // While held, the target time is shown but not applied: at least two texts read
                // 0:13 to 0:15 and the player still sits at 0.
                assertTrue(host.texts().toString(), host.texts().count { Regex("0:1[3-5]").matches(it) } >= 2)
                assertEquals(0L, loader.player.currentPosition)
            }
            // Lifting applies the seek; the range allows the drag to land a little short of the
            // full 15 s.
            assertTrue(loader.player.currentPosition.toString(), loader.player.currentPosition in 13_000L..15_000L)
        }
    }

    @Test
    fun theLinesButtonOpensTheEpisodesSheet() = openTitle { host ->
        wavServer().use { wav ->
            startBehindGate(host, wav.url)
            host.waitFor("0:30")
            host.tap("选集")
            host.waitFor("选集与线路")
            host.screenshot("player-episodes.png")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("线路一", "线路二", "第1集", "第2集")))
            host.tap("线路二")
            // Switching line inside the sheet changes its episodes just as it does on the detail
            // page.
            host.waitFor("第3集")
        }
    }

    @Test
    fun aLocalFileFromTheLiveTabMeetsTheLicenceGate() = LocalCms().use { cms ->
        AppHost().use { host ->
            val activity = host.activity()
            activity.getViewModel().importSubscription(cms.subscriptionUrl())
            // 发现 shows that the home page has loaded before the live tab is opened.
            host.waitFor("发现")
            host.tap("直播")
            host.tap("本地文件")
            // Robolectric records the document picker request instead of opening it, so its action
            // can be checked.
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
            val file = File.createTempFile("clip", ".wav").apply { deleteOnExit() }
            // Returns an empty temporary file as the picked document, which then meets the licence
            // check.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            awaitRefusal(host)
            assertNull(activity.getViewModel().player.stateHolder.value.mediaItem)
        }
    }

    /** Idles until the licence refusal shows, then until its message has been shown and cleared. */
    private fun awaitRefusal(host: AppHost) {
        for (i in 0 until 40) if (host.texts().none { it.contains("软件授权") }) host.idle()
        assertTrue(host.texts().toString(), host.texts().any { it.contains("请到「我的 → 软件授权」处理") })
        // Then idles up to 20 times until the view model's message is cleared, so the next tap or
        // wait does not see the old one.
        for (i in 0 until 20) if (host.activity().getViewModel().state.value.message != null) host.idle()
    }

    /** Loads the address on the player directly, as a played episode would be: the refusing licence stand-in lets no play through. */
    private fun startBehindGate(host: AppHost, url: String) {
        val viewModel = host.activity().getViewModel()
        // The refused licence stops a loaded source whenever its state changes: start once it has settled.
        for (i in 0 until 20) if (viewModel.license.value.busy || viewModel.license.value.reason == "loading") host.idle()
        host.idle()
        val loader = viewModel.player
        val item = MediaItem.fromUri(url)
        // Publishes a PlaybackUiState for the item on eventBus, then gives the player the same
        // item and prepares it, without going through the play button.
        loader.eventBus.value = PlaybackUiState(item)
        loader.player.setMediaItem(item)
        loader.player.prepare()
    }

    /** A 30 s silent WAV on loopback. */
    private class WavServer : AutoCloseable {
        private val seconds = 30
        /**
         * A 44-byte WAV header for mono 16-bit PCM at 8000 Hz: 8000 × 2 gives a byte rate of
         * 16000, so 30 s is 480 000 data bytes and the RIFF size is 36 more. The buffer is filled
         * exactly, so array() returns the whole file.
         */
        private val wav = ByteBuffer.allocate(44 + seconds * 16000).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + seconds * 16000).put("WAVE".toByteArray()).put("fmt ".toByteArray()).putInt(16)
            putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(seconds * 16000)
        }.array()
        /**
         * Port 0 lets the system pick a free loopback port, which url reads back; the cached pool
         * serves requests on their own threads.
         */
        private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/a.wav") { exchange ->
                exchange.sendResponseHeaders(200, wav.size.toLong())
                exchange.responseBody.use { it.write(wav) }
            }
            start()
        }
        val url = "http://127.0.0.1:${server.address.port}/a.wav"

        /**
         * stop(0) closes the server without waiting for open exchanges to finish.
         */
        override fun close() = server.stop(0)
    }

    private fun wavServer() = WavServer()
}
