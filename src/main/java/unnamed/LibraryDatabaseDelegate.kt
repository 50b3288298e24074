/*
 * Supplies Room's open delegate for schema version 2: it creates or drops the library table and
 * initialises the invalidation tracker on each open, while the create, pre-migrate and
 * post-migrate hooks do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Opens `cinema.db` at version 2 with its one table, `library` ([HistoryRecord]). */
class LibraryDatabaseDelegate(val db: RoomDatabase) :
    RoomOpenDelegate(2, "46d9733ae1d368d8768b04761338a4b4", "46d9733ae1d368d8768b04761338a4b4") {

    companion object {
        /**
         * The key is the primary key, so the DAO's OR REPLACE and OR IGNORE inserts resolve
         * conflicts on it; position, duration, updatedAt and favorite are NOT NULL, matching the
         * Long and Boolean fields read back.
         */
        const val CREATE_LIBRARY = "CREATE TABLE IF NOT EXISTS `library` (`key` TEXT NOT NULL, " +
            "`subscriptionId` TEXT, `sourceId` TEXT, `videoId` TEXT, `videoName` TEXT, `videoCover` TEXT, " +
            "`lineName` TEXT, `episodeId` TEXT, `episodeName` TEXT, `position` INTEGER NOT NULL, " +
            "`duration` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, " +
            "PRIMARY KEY(`key`))"
    }

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(CREATE_LIBRARY)
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `library`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Hands the open connection to the invalidation tracker so that observers of table changes
        // work on this database.
        db.invalidationTracker.internalInit(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        return ValidationResult(true, null)
    }
}
