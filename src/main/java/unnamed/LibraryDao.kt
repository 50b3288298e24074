package unnamed

import androidx.room.RoomDatabase

/**
 * Queries of the `library` table ([HistoryRecord]). [LibraryDao_Impl] runs them on [db]; every
 * row, newest played first, is [LibraryListQuery].
 */
interface LibraryDao {
    val db: RoomDatabase

    suspend fun find(key: String): HistoryRecord?

    /** Writes the record's title, line and progress; the row keeps its favourite flag. */
    suspend fun saveProgress(record: HistoryRecord)

    /** Sets or clears the favourite flag, first adding the record as given if its row is missing. */
    suspend fun setFavorite(record: HistoryRecord, favorite: Boolean)
}
