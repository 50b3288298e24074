package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** From version 1 the `library` table is built again, empty, in its version 2 form. */
class FallbackMigration : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `library`")
        connection.execSQL(LibraryDatabaseDelegate.CREATE_LIBRARY)
    }
}
