package cc.cinema

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import cc.cinema.core.Video
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.PlaybackUiState
import unnamed.PlayerViewModel

/**
 * The player's rules, through the view model as MainActivity makes it: a failing address is tried
 * once more on its line, then on an untried line with the same episode, three times at most; an ended
 * episode is followed by the next when autoplay is on (PlayerViewModelTest: 25 s of buffering). Every
 * new attempt ends at the refusing licence gate (its message), so the tests start the player where
 * the gate would let playEpisode do it, and read the attempts off the view model.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PlaybackRetryTest {
    private fun PlayerViewModel.refused() = state.value.message?.endsWith("请到「我的 → 软件授权」处理") == true

    private fun openTitle(id: String, block: (AppHost, PlayerViewModel) -> Unit) {
        LocalCms().use { cms ->
            AppHost().use { host ->
                val viewModel = host.activity().getViewModel()
                viewModel.importSubscription(cms.subscriptionUrl())
                host.waitFor("电影1-1")
                viewModel.openVideo(Video(id, "影片$id"))
                // The refused licence stops a loaded source whenever its state changes: start once it has settled.
                for (i in 0 until 20) if (viewModel.state.value.detail?.loading != false || viewModel.license.value.busy || viewModel.license.value.reason == "loading") host.idle()
                host.idle()
                block(host, viewModel)
            }
        }
    }

    /** What playEpisode and prepareSource do behind the gate: the line is marked tried and the player loads the address. */
    private fun PlayerViewModel.startBehindTheGate(lineIndex: Int, url: String) {
        triedLines.add(lineIndex)
        val item = MediaItem.fromUri(url)
        player.eventBus.value = PlaybackUiState(item)
        player.player.setMediaItem(item)
        player.player.prepare()
        player.player.playWhenReady = true
    }

    /** Starts a failing address behind the gate; true when the view model then tries again (and meets the gate). */
    private fun AppHost.fail(viewModel: PlayerViewModel, lineIndex: Int, url: String): Boolean {
        viewModel.showMessage(null)
        viewModel.startBehindTheGate(lineIndex, url)
        for (i in 0 until 20) if (viewModel.player.stateHolder.value.errorMessage == null) idle()
        idle()
        return viewModel.refused()
    }

    @Test
    fun aFailingAddressIsTriedAgainThenOnAnotherLineWithTheSameEpisodeThreeTimesAtMost() = openTitle("m1") { host, viewModel ->
        val address = viewModel.state.value.detail!!.video.lines[0].episodes[0].id
        // The same line with a fresh address; then 线路二, which holds the same episode; then no untried line is left.
        for ((line, attempts, retried) in listOf(Triple(0, 1, true), Triple(0, 2, true), Triple(1, 3, false), Triple(1, 3, false))) {
            assertEquals("attempt $attempts", retried, host.fail(viewModel, line, address))
            assertEquals(attempts, viewModel.failCount)
        }
    }

    @Test
    fun withNoOtherLineHoldingTheEpisodeTheSecondFailureGivesUp() = openTitle("1-1-1") { host, viewModel ->
        val address = viewModel.state.value.detail!!.video.lines[0].episodes[0].id
        for ((attempts, retried) in listOf(1 to true, 3 to false)) {
            assertEquals("attempt $attempts", retried, host.fail(viewModel, 0, address))
            assertEquals(attempts, viewModel.failCount)
        }
    }

    @Test
    fun anEndedEpisodeIsFollowedByTheNextOnlyWithAutoplay() = openTitle("1-1-1") { host, viewModel ->
        // A 1 s silent WAV on loopback.
        val wav = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + 16000).put("WAVE".toByteArray()).put("fmt ".toByteArray()).putInt(16)
            putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(16000)
        }.array()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/a.wav") { exchange ->
            exchange.sendResponseHeaders(200, wav.size.toLong())
            exchange.responseBody.use { it.write(wav) }
        }
        server.start()
        try {
            for (autoplay in listOf(false, true)) {
                viewModel.setAutoplay(autoplay)
                for (i in 0 until 20) if (viewModel.settings.value.autoplay != autoplay) host.idle()
                viewModel.showMessage(null)
                viewModel.startBehindTheGate(0, "http://127.0.0.1:${server.address.port}/a.wav")
                for (i in 0 until 20) if (viewModel.player.player.playbackState != Player.STATE_ENDED) host.idle()
                assertEquals(Player.STATE_ENDED, viewModel.player.player.playbackState)
                host.idle()
                assertEquals("autoplay $autoplay", autoplay, viewModel.refused())
            }
        } finally {
            server.stop(0)
        }
    }
}
