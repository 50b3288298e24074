package cc.cinema

import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home tab on a local CMS site: its poster cards, a category tab, a filter (left behind by another category), the pager, the search, an error. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeCatalogTest {
    @Test
    fun homeShowsTheSitesPostersAndCategoryTabFilterAndPagerWork() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                host.activity().getViewModel().importSubscription(cms.subscriptionUrl())
                host.waitFor("电影1-1")
                assertTrue(host.texts().toString(), host.texts().containsAll(listOf("本地片库", "电影1-2", "电影1-3", "剧集")))
                host.tap("剧集")
                host.waitFor("剧集1-1")
                host.tap("2024")
                host.waitFor("2024剧集1-1")
                assertThrows(AssertionError::class.java) { host.tap("上一页") }
                host.tap("下一页")
                host.waitFor("2024剧集2-1")
                assertThrows(AssertionError::class.java) { host.tap("下一页") }
                host.tap("上一页")
                host.waitFor("2024剧集1-1")
                host.screenshot("home.png")
                // Another category starts with no filters: 电影 offers none, and 2024 stays behind in 剧集.
                host.tap("电影")
                host.waitFor("电影1-1")
            }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h400dp-xxhdpi")
    fun theGridScrollsBackToTheTopWhenThePageChanges() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                host.activity().getViewModel().importSubscription(cms.subscriptionUrl())
                host.waitFor("电影1-1")
                host.scrollTo(7)
                assertFalse(host.texts().toString(), host.texts().contains("本地片库"))
                host.tap("下一页")
                host.waitFor("电影2-1")
                assertTrue(host.texts().toString(), host.texts().contains("本地片库"))
            }
        }
    }

    @Test
    fun searchShowsTheMatchingTitles() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                host.activity().getViewModel().importSubscription(cms.subscriptionUrl())
                host.waitFor("电影1-1")
                host.type("星")
                host.tap("搜索")
                host.waitFor("星的故事")
                assertFalse(host.texts().toString(), host.texts().contains("电影1-1"))
            }
        }
    }

    @Test
    fun aFailingSiteShowsItsErrorAndRetryReloads() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                cms.failures = 1
                host.activity().getViewModel().importSubscription(cms.subscriptionUrl())
                host.waitFor("重试")
                assertFalse(host.texts().toString(), host.texts().contains("电影1-1"))
                host.screenshot("home-error.png")
                host.tap("重试")
                host.waitFor("电影1-1")
            }
        }
    }
}
