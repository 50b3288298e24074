package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The query behind the library list: every `library` row, the most recently played first. [kind]
 * is the lambda group's number at its one caller; this is its only body.
 */
class LibraryListQuery(val kind: Int) : (SQLiteConnection) -> List<HistoryRecord> {
    override fun invoke(connection: SQLiteConnection): List<HistoryRecord> {
        return connection.prepare("SELECT * FROM `library` ORDER BY `updatedAt` DESC").use { statement ->
            val rows = ArrayList<HistoryRecord>()
            while (statement.step()) {
                rows.add(LibraryDao_Impl.read(statement))
            }
            rows
        }
    }
}
