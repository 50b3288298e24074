/*
 * Tests CinemaDatabaseProvider's library store and settings in Robolectric's application context.
 * Progress and favourites are written through libraryDao and read back by key through findHistory
 * or as the observed libraryRecords list, and settings are written to dataStore and read through
 * settings. The record helper builds rows that differ only in key, time and position, so each
 * assertion isolates one rule: a later save replaces progress, a favourite survives progress
 * saves, and listings run newest first. The last test writes settings through one provider and
 * reads them through a new one.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import cc.cinema.core.Video
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LibraryStorageTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The fields are, in order: key, subscription id, site key, video id, title, cover, line name,
     * episode id, episode name, position, a 60000 ms duration, updatedAt, and the favourite flag
     * set to false.
     */
    private fun record(key: String, updatedAt: Long, position: Long = 5000L) = HistoryRecord(
        key, "sub", "site", "v-$key", "Title $key", "cover", "Line B", "ep2-url", "Episode 2",
        position, 60000L, updatedAt, false,
    )

    @Test
    fun progressAndLineAreFoundAgainByKey() = runBlocking {
        val db = CinemaDatabaseProvider(app)
        val site = AppConfig("sub", "http://127.0.0.1/sub.json", emptyList(), emptyList(), emptyList(), "")
        val source = ContentSource("site", "Site", 1, "http://127.0.0.1/api", "", true, "", "")
        val key = CinemaDatabaseProvider.buildVideoKey(site, source, Video("v1", "Title"))
        db.libraryDao.saveProgress(record(key, 100L))
        // A second save under the same key replaces the first, so position 42000 and time 200 are
        // what remain.
        db.libraryDao.saveProgress(record(key, 200L, position = 42000L))
        val found = db.findHistory(CinemaDatabaseProvider.buildVideoKey(site, source, Video("v1", "Title")))!!
        assertEquals(42000L, found.position)
        assertEquals("Line B", found.lineName)
        assertEquals("ep2-url", found.episodeId)
        assertEquals(200L, found.updatedAt)
        // A different video id gives a different key, and nothing is stored under it.
        assertNull(db.findHistory(CinemaDatabaseProvider.buildVideoKey(site, source, Video("v2", "Title"))))
    }

    @Test
    fun favouriteIsSetKeptByProgressAndCleared() = runBlocking {
        val db = CinemaDatabaseProvider(app)
        db.libraryDao.saveProgress(record("k1", 100L, position = 9000L))
        // Marking a favourite with a record whose position is 0 does not overwrite the saved
        // position of 9000.
        db.libraryDao.setFavorite(record("k1", 0L, position = 0L), true)
        assertTrue(db.findHistory("k1")!!.favorite)
        assertEquals(9000L, db.findHistory("k1")!!.position)
        // A later progress save keeps the favourite flag already set on the row.
        db.libraryDao.saveProgress(record("k1", 300L))
        assertTrue(db.findHistory("k1")!!.favorite)
        db.libraryDao.setFavorite(record("k1", 0L), false)
        assertFalse(db.findHistory("k1")!!.favorite)
        // A title never played is added by its favourite alone, outside the history.
        db.libraryDao.setFavorite(record("k9", 0L, position = 0L), true)
        // updatedAt stays 0 for a row that exists only as a favourite, which is how the listings
        // below tell it apart from history.
        assertEquals(0L, db.findHistory("k9")!!.updatedAt)
    }

    @Test
    fun historyAndFavouritesAreListedNewestFirst() = runBlocking {
        val db = CinemaDatabaseProvider(app)
        // An unlimited channel never makes the collector wait, so every emission of libraryRecords
        // is kept in order.
        val seen = Channel<List<HistoryRecord>>(Channel.UNLIMITED)
        val watcher = launch { db.libraryRecords.collect { seen.send(it) } }
        // The first emission, before any write, is the empty list.
        assertEquals(emptyList<HistoryRecord>(), withTimeout(10000L) { seen.receive() })
        db.libraryDao.saveProgress(record("old", 100L))
        db.libraryDao.saveProgress(record("new", 300L))
        db.libraryDao.saveProgress(record("mid", 200L))
        db.libraryDao.setFavorite(record("fav", 0L), true)
        db.libraryDao.setFavorite(record("old", 0L), true)
        val rows = withTimeout(10000L) { db.libraryRecords.first() }
        // History is the rows with updatedAt above 0, newest first: 300, 200, then 100.
        assertEquals(listOf("new", "mid", "old"), rows.filter { it.updatedAt > 0L }.map { it.key })
        // The favourites follow the same listing: old, played at 100, comes before fav, which was
        // never played.
        assertEquals(listOf("old", "fav"), rows.filter { it.favorite }.map { it.key })
        // The observed list is read again after a write.
        assertTrue(withTimeout(10000L) { seen.receive() }.isNotEmpty())
        // runBlocking waits for its child coroutines, so the collecting watcher must be cancelled
        // or the test never ends.
        watcher.cancel()
    }

    @Test
    fun settingsComeBackWhenTheProviderIsMadeAgain() = runBlocking {
        // The lists and maps are stored as JSON text under their keys and parsed again when
        // settings are read.
        CinemaDatabaseProvider(app).dataStore.edit {
            it[CinemaDatabaseProvider.themeKey] = "dark"
            it[CinemaDatabaseProvider.autoplayKey] = false
            it[CinemaDatabaseProvider.speedKey] = 1.5f
            it[CinemaDatabaseProvider.searchesKey] = JSONArray(listOf("new", "old")).toString()
            it[CinemaDatabaseProvider.pinnedKey] = JSONArray(listOf("sub:a")).toString()
            it[CinemaDatabaseProvider.observationsKey] =
                JSONObject().put("sub:a", JSONObject().put("ok", false).put("text", "播放失败")).toString()
            it[CinemaDatabaseProvider.workingLinesKey] = JSONObject().put("sub:a", "Line B").toString()
        }
        // A new provider reads the same stored values back.
        val settings = CinemaDatabaseProvider(app).settings.first()
        assertEquals("dark", settings.theme)
        assertFalse(settings.autoplay)
        assertEquals(1.5f, settings.speed)
        // searches keeps the array's order. pinned becomes a set, and each observation object
        // becomes a SourceStatus of its ok and text fields.
        assertEquals(listOf("new", "old"), settings.searches)
        assertEquals(setOf("sub:a"), settings.pinned)
        assertEquals(mapOf("sub:a" to SourceStatus(false, "播放失败")), settings.observations)
        assertEquals("Line B", settings.workingLines["sub:a"])
    }
}
