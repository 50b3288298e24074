package cc.cinema

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home tab on a local CMS site: its poster cards, a category tab, the pager. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeCatalogTest {
    @Test
    fun homeShowsTheSitesPostersAndCategoryTabAndPagerWork() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                host.activity().getViewModel().importSubscription(cms.subscriptionUrl())
                host.waitFor("电影1-1")
                assertTrue(host.texts().toString(), host.texts().containsAll(listOf("本地片库", "电影1-2", "电影1-3", "剧集")))
                host.tap("剧集")
                host.waitFor("剧集1-1")
                host.tap("下一页")
                host.waitFor("剧集2-1")
                host.tap("上一页")
                host.waitFor("剧集1-1")
                host.screenshot("home.png")
            }
        }
    }
}
