/*
 * Runs the library table's queries through Room's performSuspending, preparing each statement on
 * the connection it hands over and closing it with use. find reads one row by key, saveProgress
 * upserts a row while carrying over its stored favourite flag, and setFavorite inserts a missing
 * row before setting the flag. bind and read map a HistoryRecord to and from the table's thirteen
 * columns in one shared order.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** [LibraryDao] on [db], in the shape Room's generated DAOs have. */
class LibraryDao_Impl(override val db: RoomDatabase) : LibraryDao {

    override suspend fun find(key: String): HistoryRecord? {
        val sql = "SELECT * FROM `library` WHERE `key` = ?"
        // The true and false arguments ask for a read-only connection outside a transaction; the
        // writes below pass false and true.
        return performSuspending(db, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, key)
                if (statement.step()) read(statement) else null
            }
        }
    }

    override suspend fun saveProgress(record: HistoryRecord) {
        // INSERT OR REPLACE removes the old row, so favourite is taken from the subquery bound at
        // index 13: an existing row keeps its flag and a new row gets 0.
        val sql = "INSERT OR REPLACE INTO `library` (`key`,`subscriptionId`,`sourceId`,`videoId`,`videoName`," +
            "`videoCover`,`lineName`,`episodeId`,`episodeName`,`position`,`duration`,`updatedAt`,`favorite`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,COALESCE((SELECT `favorite` FROM `library` WHERE `key` = ?),0))"
        performSuspending(db, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                bind(statement, record)
                statement.bindText(13, record.key)
                statement.step()
            }
        }
    }

    override suspend fun setFavorite(record: HistoryRecord, favorite: Boolean) {
        val insert = "INSERT OR IGNORE INTO `library` (`key`,`subscriptionId`,`sourceId`,`videoId`,`videoName`," +
            "`videoCover`,`lineName`,`episodeId`,`episodeName`,`position`,`duration`,`updatedAt`,`favorite`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        val update = "UPDATE `library` SET `favorite` = ? WHERE `key` = ?"
        performSuspending(db, false, true) { connection ->
            connection.prepare(insert).use { statement ->
                bind(statement, record)
                statement.bindBoolean(13, favorite)
                statement.step()
            }
            // The insert above is ignored when the key already exists, and this update then sets
            // the flag in either case; for a new row both statements write the same value.
            connection.prepare(update).use { statement ->
                statement.bindBoolean(1, favorite)
                statement.bindText(2, record.key)
                statement.step()
            }
        }
    }

    companion object {
        /** Binds the record's twelve columns before `favorite`, in the table's order. */
        fun bind(statement: SQLiteStatement, record: HistoryRecord) {
            // Columns 1 to 9 are bound from this list at index + 1, so its order must match the
            // SQL column list; a null field binds SQL NULL.
            val texts = listOf(
                record.key, record.subscriptionId, record.sourceId, record.videoId, record.videoName,
                record.videoCover, record.lineName, record.episodeId, record.episodeName,
            )
            texts.forEachIndexed { index, text ->
                if (text == null) statement.bindNull(index + 1) else statement.bindText(index + 1, text)
            }
            statement.bindLong(10, record.position)
            statement.bindLong(11, record.duration)
            statement.bindLong(12, record.updatedAt)
        }

        /** The row under [statement], selected as `SELECT *`, in the table's column order. */
        fun read(statement: SQLiteStatement): HistoryRecord {
            // Nullable text columns are checked with isNull first; column 0, the key, is NOT NULL
            // and is read directly.
            fun text(column: Int) = if (statement.isNull(column)) null else statement.getText(column)
            return HistoryRecord(
                statement.getText(0), text(1), text(2), text(3), text(4), text(5), text(6), text(7), text(8),
                statement.getLong(9), statement.getLong(10), statement.getLong(11), statement.getBoolean(12),
            )
        }
    }
}
