package cc.cinema

import androidx.media3.common.MediaItem
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.PlaybackUiState

/**
 * The detail page of a local CMS title: its lines and episodes, the line switch, the licence gate on
 * play, the favourite toggle, and the player controls on a source started behind the licence gate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DetailTest {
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
        assertFalse(host.texts().contains("第3集"))
        host.tap("线路二")
        host.waitFor("第3集")
        assertEquals(1, host.activity().getViewModel().state.value.detail!!.lineIndex)
    }

    @Test
    fun playingIsRefusedByTheLicenceGateAndStartsNoPlayback() = openTitle { host ->
        val viewModel = host.activity().getViewModel()
        host.tap("播放")
        for (i in 0 until 40) if (host.texts().none { it.contains("软件授权") }) host.idle()
        assertTrue(host.texts().toString(), host.texts().any { it.contains("请到「我的 → 软件授权」处理") })
        host.screenshot("detail-licence.png")
        assertNull(viewModel.player.stateHolder.value.mediaItem)
        val detail = viewModel.state.value.detail!!
        assertFalse(detail.resolving)
        assertNull(detail.playUrl)
    }

    @Test
    fun theFavouriteToggleIsSaved() = openTitle { host ->
        val viewModel = host.activity().getViewModel()
        host.tap("收藏")
        for (i in 0 until 40) if (viewModel.records.value.none { it.favorite }) host.idle()
        val record = viewModel.records.value.single { it.favorite }
        assertEquals(viewModel.state.value.detail!!.video.id, record.videoId)
        host.tap("取消收藏")
        for (i in 0 until 40) if (viewModel.records.value.any { it.favorite }) host.idle()
        assertTrue(viewModel.records.value.none { it.favorite })
    }

    @Test
    fun theControlsPauseSeekGoFullscreenAndLock() = openTitle { host ->
        // A 30 s silent WAV on loopback, started on the player directly (behind the licence gate).
        val seconds = 30
        val wav = ByteBuffer.allocate(44 + seconds * 16000).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + seconds * 16000).put("WAVE".toByteArray()).put("fmt ".toByteArray()).putInt(16)
            putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(seconds * 16000)
        }.array()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/a.wav") { exchange ->
            exchange.sendResponseHeaders(200, wav.size.toLong())
            exchange.responseBody.use { it.write(wav) }
        }
        server.start()
        try {
            val viewModel = host.activity().getViewModel()
            // The refused licence stops a loaded source whenever its state changes: start once it has settled.
            for (i in 0 until 20) if (viewModel.license.value.busy || viewModel.license.value.reason == "loading") host.idle()
            host.idle()
            val loader = viewModel.player
            val item = MediaItem.fromUri("http://127.0.0.1:${server.address.port}/a.wav")
            loader.eventBus.value = PlaybackUiState(item)
            loader.player.setMediaItem(item)
            loader.player.prepare()
            host.waitFor("0:30")
            host.tap("播放")
            for (i in 0 until 5) if (!loader.stateHolder.value.isPlaying) host.idle()
            host.tap("暂停")
            assertFalse(loader.player.isPlaying)
            host.tap("前进十秒")
            assertTrue(loader.player.currentPosition >= 10_000L)
            host.tap("后退十秒")
            assertTrue(loader.player.currentPosition < 10_000L)
            host.tap("全屏")
            assertTrue(viewModel.state.value.fullscreen)
            host.tap("锁定控制")
            assertFalse(host.texts().toString(), host.texts().contains("0:30"))
            host.tap("解锁控制")
            host.waitFor("0:30")
            host.screenshot("player-controls.png")
            host.tap("退出全屏")
            assertFalse(viewModel.state.value.fullscreen)
        } finally {
            server.stop(0)
        }
    }
}
