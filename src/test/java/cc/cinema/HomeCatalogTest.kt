/*
 * Robolectric UI tests of the home tab: each imports a LocalCms subscription into a fresh AppHost
 * and checks the screen's texts and the view model's state. Waits go through waitFor, and taps
 * through tap, which throws an AssertionError when no enabled clickable element carries the label;
 * the pager checks use that throw to show a button cannot be used. One test starts a second host
 * on the same site to check that clearing the recent searches was saved.
 */
package cc.cinema

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home tab on a local CMS site: its poster cards, a category tab, a filter (left behind by another category), the pager, the search and its recent searches, an error. */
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
                // On the first page the previous button cannot be tapped, so tap finds no enabled
                // element and throws.
                assertThrows(AssertionError::class.java) { host.tap("上一页") }
                host.tap("下一页")
                host.waitFor("2024剧集2-1")
                // Likewise the next button on the second page, the last one.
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
                // scrollTo uses the scroll action of the first list or grid; index 7 is the eighth
                // item.
                host.scrollTo(7)
                assertFalse(host.texts().toString(), host.texts().contains("本地片库"))
                host.tap("下一页")
                host.waitFor("电影2-1")
                // The header shows again, so the grid went back to the top on the new page.
                assertTrue(host.texts().toString(), host.texts().contains("本地片库"))
            }
        }
    }

    @Test
    fun searchShowsTheMatchingTitlesAndItsClearIconsEmptyTheFieldAndTheRecentSearches() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                host.activity().getViewModel().importSubscription(cms.subscriptionUrl())
                host.waitFor("电影1-1")
                host.type("星河")
                host.tap("搜索")
                host.waitFor("星河的故事")
                assertFalse(host.texts().toString(), host.texts().contains("电影1-1"))
                // The field's close icon empties it and goes back to the catalog.
                host.tap("清空关键词")
                host.waitFor("电影1-1")
                // Clearing the field also empties the view model's search draft.
                assertEquals("", host.activity().getViewModel().state.value.searchDraft)
                // Focusing the empty field shows the recent searches; their icon clears them for good.
                host.tap("搜索影片、剧集…")
                host.waitFor("星河")
                host.tap("清空搜索记录")
                assertFalse(host.texts().toString(), host.texts().contains("星河"))
            }
            // A second host on the same site, without importing again, reads its settings back
            // from storage after freshProcess dropped the first host's singletons.
            AppHost().use { host ->
                host.waitFor("电影1-1")
                // The recent searches are still empty after the restart.
                assertEquals(emptyList<String>(), host.activity().getViewModel().settings.value.searches)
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
