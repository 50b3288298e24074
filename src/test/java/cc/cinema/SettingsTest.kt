/*
 * Runs the settings flows against LocalCms, a closed port or no server at all. Some tests open a
 * second AppHost after the first closes and expect the choice made in the first to still apply.
 * Those choices are the chosen site and the dark theme.
 */
package cc.cinema

import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The subscription page reached from the welcome screen, its sites (the one 发现 browses), the content and sources card, the licence server dialog's 恢复默认地址, the theme kept over a restart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsTest {
    @Test
    fun importingALocalSubscriptionShowsItsSitesAndCancelReturnsToSettings() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                host.waitFor("影院聚集")
                host.tap("添加订阅")
                host.type(cms.subscriptionUrl())
                host.tap("导入订阅")
                // 取消 leaves the import dialog. /sub.json names one site, hence 1 个片源.
                host.tap("取消")
                host.waitFor("1 个片源")
                host.tap("发现")
                host.waitFor("本地片库")
            }
        }
    }

    @Test
    fun choosingTheSecondSiteOnTheSubscriptionPageShowsItsCatalogAlsoAfterARestart() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                host.waitFor("影院聚集")
                host.tap("添加订阅")
                host.type(cms.twoSitesUrl())
                host.tap("导入订阅")
                host.tap("第二片库")
                host.tap("发现")
                // /api2.php answers as /api.php with 电影 replaced, so 纪录片1-1 proves the second site
                // is the one browsed.
                host.waitFor("纪录片1-1")
            }
            // A new host on the same server must show the second site's catalog without choosing
            // it again.
            AppHost().use { host -> host.waitFor("纪录片1-1") }
        }
    }

    @Test
    fun aSubscriptionThatCannotBeFetchedShowsImportFailed() {
        // The socket is closed as soon as its port is read, so nothing listens on that port.
        val closedPort = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
        AppHost().use { host ->
            host.waitFor("影院聚集")
            host.tap("添加订阅")
            host.type("http://127.0.0.1:$closedPort/sub.json")
            host.tap("导入订阅")
            // Up to 40 idle passes give the failed fetch time to surface before the assertion.
            for (i in 0 until 40) if (host.texts().none { it.startsWith("导入失败：") }) host.idle()
            assertTrue(host.texts().toString(), host.texts().any { it.startsWith("导入失败：") })
        }
    }

    @Test
    fun restoringTheDefaultLicenceAddressLeavesTheBuiltInUnconfiguredOneAndATrialSendsNothing() {
        AppHost().use { host ->
            host.waitFor("影院聚集")
            host.tap("先逛逛")
            host.tap("我的")
            host.tap("试用与软件授权")
            // The five quick taps on 软件授权 open the licence server dialog.
            host.tap("软件授权", 5)
            host.tap("恢复默认地址")
            for (i in 0 until 20) if (host.texts().contains("恢复默认地址")) host.idle()
            val licensing = host.activity().getViewModel().licensing
            // After the restore, the live config must equal the built-in one, and that config is
            // not valid.
            assertEquals(licensing.config, licensing.liveConfig.value)
            assertFalse(licensing.config.isValid)
            // The licence server's request count is kept so the trial tap can be shown to send
            // nothing.
            val sent = host.licenceServer.requests.get()
            host.tap("开始 3 天试用")
            for (i in 0 until 10) host.idle()
            assertEquals(sent, host.licenceServer.requests.get())
        }
    }

    @Test
    fun theDarkThemeIsKeptAfterARestart() {
        AppHost().use { host ->
            host.waitFor("影院聚集")
            host.tap("先逛逛")
            host.tap("我的")
            host.tap("深色")
        }
        // A fresh host must come up dark from the setting kept by the first.
        AppHost().use { host ->
            host.waitFor("影院聚集")
            host.tap("先逛逛")
            host.tap("我的")
            host.waitFor("外观")
            assertTrue("light screen after a restart with the dark setting", MainScreenTest.luminance(host, "restart-dark.png") < 0.1f)
        }
    }
}
