/*
 * Checks the library tab against a LocalCms subscription. A title is favourited on its detail
 * page, and two history records are written straight through the library DAO. The test then checks
 * their order and that favourites stay out of history. Last, tapping a record must reopen its
 * title at the saved episode.
 */
package cc.cinema

import cc.cinema.android.CinemaApplication
import cc.cinema.core.Video
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CinemaDatabaseProvider
import unnamed.HistoryRecord

/** The library tab: the empty state, played titles under history, newest first (and the last on the home tab), a favourite set on the detail page under favourites, opening as a title does, a record reopening its title. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LibraryTest {
    @Test
    fun libraryListsPlayedAndFavouriteTitlesAndReopensThem() {
        LocalCms().use { cms ->
            AppHost().use { host ->
                val viewModel = host.activity().getViewModel()
                // The import goes through the view model, past the welcome screen. 电影1-1 is the
                // local API's category 1, page 1, item 1, so once it shows, the subscription and
                // its catalog are loaded.
                viewModel.importSubscription(cms.subscriptionUrl())
                host.waitFor("电影1-1")
                val state = viewModel.state.value
                val site = state.subscription!!
                val source = site.sources.first()
                // Going through the application's database lets the test save progress without any
                // playback.
                val db = (host.activity().application as CinemaApplication).database.value as CinemaDatabaseProvider
                // Every record resumes 第2集 on 线路一 at 65 s of 120 s; only the id, name and update
                // time vary. The key is built by the provider's own function for this site and
                // source.
                fun record(id: String, name: String, updatedAt: Long) = HistoryRecord(
                    CinemaDatabaseProvider.buildVideoKey(site, source, Video(id, name)), site.id, source.id, id, name, "",
                    "线路一", "http://127.0.0.1:1/$id/2.m3u8", "第2集", 65_000L, 120_000L, updatedAt, false,
                )
                host.tap("片库")
                host.waitFor("还没有观看记录")
                host.tap("发现")
                host.tap("电影1-2")
                host.waitFor("线路二")
                // 电影1-2 is favourited but never played, so it must show under favourites and not
                // under history.
                host.tap("收藏")
                host.tap("返回")
                runBlocking {
                    // 1-1-3 is stamped a minute older than 1-1-1, so newest first puts 电影1-1 above
                    // 电影1-3.
                    db.libraryDao.saveProgress(record("1-1-3", "电影1-3", System.currentTimeMillis() - 60_000L))
                    db.libraryDao.saveProgress(record("1-1-1", "电影1-1", System.currentTimeMillis()))
                }
                host.waitFor("继续观看")
                host.tap("片库")
                host.waitFor("电影1-1")
                assertFalse(host.texts().toString(), host.texts().contains("电影1-2"))
                assertTrue(host.texts().toString(), host.texts().indexOf("电影1-1") < host.texts().indexOf("电影1-3"))
                host.tap("我的收藏")
                host.waitFor("影片-1-2")
                // A favourite that was never played opens its detail page, with nothing to resume.
                host.tap("影片-1-2")
                host.waitFor("线路二")
                assertTrue(host.texts().toString(), host.texts().containsAll(listOf("线路一", "第1集", "第2集")))
                assertEquals(null, viewModel.state.value.message)
                host.tap("返回")
                host.tap("片库")
                host.tap("观看历史")
                host.tap("电影1-1")
                host.idle()
                val detail = viewModel.state.value.detail!!
                assertEquals("1-1-1", detail.video.id)
                // The record saved 第2集, the second episode, so the reopened detail sits at index
                // 1.
                assertEquals(1, detail.episodeIndex)
                host.screenshot("library-reopened.png")
            }
        }
    }
}
