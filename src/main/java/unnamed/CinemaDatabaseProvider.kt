/*
 * Sets up the app's storage: a preferences DataStore, a Room database of which only the library
 * DAO is kept, a lock, a conflated flow of library query results and a settings flow built over
 * the DataStore. The companion holds the shared preference keys, the migration and the builders
 * for composite record keys. Property initializers run top to bottom, so each value here is ready
 * before the later properties that read it, such as libraryRecords using libraryDao.db and
 * settings using dataStore.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.ActivityManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.Preferences.Key as PropertyKey
import androidx.room.Room
import androidx.room.RoomDatabase
import cc.cinema.core.Video
import cc.cinema.core.storage.CinemaDatabase
import kotlinx.coroutines.flow.conflate

class CinemaDatabaseProvider(context: Context) {

    /**
     * Keys, migration and builders are held once per process rather than per instance; JvmField
     * and JvmStatic let Java callers reach them as plain static members.
     */
    companion object {
        @JvmField
        val fallbackMigration = FallbackMigration()

        // --- Preference keys ---

        @JvmField
        val sourceKey = PropertyKey<String>("source")
        @JvmField
        val themeKey = PropertyKey<String>("theme")
        @JvmField
        val autoplayKey = PropertyKey<Boolean>("autoplay")
        @JvmField
        val speedKey = PropertyKey<Float>("speed")
        @JvmField
        val searchesKey = PropertyKey<String>("searches")
        @JvmField
        val pinnedKey = PropertyKey<String>("pinned")
        @JvmField
        val observationsKey = PropertyKey<String>("observations")
        @JvmField
        val workingLinesKey = PropertyKey<String>("working_lines")

        // --- Key builders ---

        @JvmStatic
        fun buildSourceKey(subscription: AppConfig, source: ContentSource): String {
            // Subscription id "a" and source id "b" give "a:b".
            return "${subscription.id}:${source.id}"
        }

        @JvmStatic
        fun buildVideoKey(subscription: AppConfig, source: ContentSource, video: Video): String {
            val raw = "${subscription.id}\u0000${source.id}\u0000${video.id}"
            return KeyEncoder.encode(raw)
        }
    }

    /**
     * This must stay above settings, which reads dataStore.data while the constructor is still
     * running.
     */
    val dataStore: DataStore<Preferences> = context.dataStore

    // Initialize Database
    val libraryDao = Room.databaseBuilder<CinemaDatabase>(
            context = context,
            name = "cinema.db"
        )
        .addMigrations(fallbackMigration)
        .setJournalMode(
            run {
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE)
                // WAL is chosen only when the service casts to ActivityManager and reports a
                // device that is not low on RAM. A failed cast yields null, which is not equal to
                // false, so it falls through to TRUNCATE, as does a low-RAM device.
                if ((manager as? ActivityManager)?.isLowRamDevice == false) {
                    RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                } else {
                    RoomDatabase.JournalMode.TRUNCATE
                }
            }
        )
        .build()
        .getLibraryDao()

    val libraryLock = LibraryLock()

    // Conflated change notifications of the "library" table, mapped through the DAO query
    val libraryRecords = ObservedQueryFlow(
        libraryDao.db.invalidationTracker.createFlow("library").conflate(),
        libraryDao.db,
        LibraryListQuery(28),
        16
    )

    // --- State ---

    val settings = SettingsFlow(28, dataStore.data, this)

    // A favourite that was never played has no episode: it is no playback history.
    suspend fun findHistory(key: String): HistoryRecord? = libraryDao.find(key)?.takeIf { it.episodeId != null }
}
