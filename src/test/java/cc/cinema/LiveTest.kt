/*
 * Checks the live tab built from the local subscription's three groups. 央视 is M3U, 卫视 is TXT with
 * a #genre# header line, and 失效组 answers 404. The tests cover the channel list beside the failing
 * group's error, the name filter, and what tapping a channel does.
 */
package cc.cinema

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The live tab on the local subscription's groups: an M3U group, a TXT group and one that fails; the channel search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LiveTest {
    private fun openLive(cms: LocalCms, host: AppHost) {
        // The catalog title must show before 直播 is tapped. 新闻台, the first M3U channel, shows that
        // the live groups are loaded.
        host.activity().getViewModel().importSubscription(cms.subscriptionUrl())
        host.waitFor("电影1-1")
        host.tap("直播")
        host.waitFor("新闻台")
    }

    @Test
    fun liveTabListsTheChannelsOfM3uAndTxtGroupsBesideTheFailingGroupsError() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                openLive(cms, host)
                // 新闻台 and 体育台 come from /live.m3u, 电影台 and 音乐台 from /live.txt. The 404 from
                // /gone.m3u shows as 失效组：HTTP 404 with a 重试 entry.
                assertTrue(host.texts().toString(), host.texts().containsAll(listOf("电视直播", "新闻台", "体育台", "央视", "电影台", "音乐台", "卫视", "失效组：HTTP 404", "重试")))
                host.screenshot("live.png")
            }
        }
    }

    @Test
    fun theChannelSearchKeepsTheChannelsWhoseNameHoldsTheText() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                openLive(cms, host)
                // Of the four channels only 电影台 holds 影; typing an empty string must bring all
                // four back.
                host.type("影")
                assertTrue(host.texts().toString(), host.texts().contains("电影台"))
                assertFalse(host.texts().toString(), host.texts().any { it in listOf("新闻台", "体育台", "音乐台") })
                host.type("")
                assertTrue(host.texts().toString(), host.texts().containsAll(listOf("新闻台", "体育台", "电影台", "音乐台")))
            }
        }
    }

    @Test
    fun tappingAChannelPlaysItBehindTheLicenceGate() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                openLive(cms, host)
                // 电影台's TXT line carries two addresses joined by #.
                host.tap("电影台")
                // The licence server stand-in refuses: the gate tells why and nothing plays.
                assertTrue(host.texts().toString(), host.texts().any { it.endsWith("请到「我的 → 软件授权」处理") })
                assertFalse(host.texts().toString(), host.texts().any { it.startsWith("正在播放") })
            }
        }
    }
}
