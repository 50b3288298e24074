package cc.cinema

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The detail page of a local CMS title: its lines and episodes, the line switch, the licence gate on play, the favourite toggle. */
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
}
