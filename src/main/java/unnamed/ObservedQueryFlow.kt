package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Room's observed query: for each table change that [upstream] reports (and once at the start),
 * [block] runs again on a reader connection of [db] and its result is emitted. [kind] is the class
 * group's number at its one caller; this is its only body.
 */
class ObservedQueryFlow<R>(
    val upstream: Flow<Set<String>>,
    val db: RoomDatabase,
    val block: (SQLiteConnection) -> R,
    val kind: Int,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect {
            collector.emit(performSuspending(db, true, false, block))
        }
    }
}
