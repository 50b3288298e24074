package cc.cinema

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A spider plugin site from the program's start: the jar downloaded and checked, its home and a title's detail through the plugin service. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PluginSiteTest {
    @Test
    fun pluginSiteShowsItsHomeAndDetail() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                host.activity().getViewModel().importSubscription(cms.pluginSubscriptionUrl())
                host.waitFor("插件影片")
                host.waitFor("电影")
                host.tap("插件影片")
                host.waitFor("第2集")
            }
        }
    }
}
